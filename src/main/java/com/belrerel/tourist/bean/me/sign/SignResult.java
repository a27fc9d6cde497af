package com.belrerel.tourist.bean.me.sign;

import lombok.Data;

/**
 * A scanned sign-in code: the user it belongs to.
 */
@Data
public class SignResult {
    private String nickname;
}
