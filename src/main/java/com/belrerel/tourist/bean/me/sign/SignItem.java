package com.belrerel.tourist.bean.me.sign;

import lombok.Data;

/**
 * One sign-in of an activity: who was signed in and when.
 */
@Data
public class SignItem {
    private String nickname;
    private String created_at;
}
