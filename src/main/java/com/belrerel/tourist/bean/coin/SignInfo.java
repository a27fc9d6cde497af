/*
 * One day of the sign-in week; is_sign is an int flag, the rest Strings.
 */
package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class SignInfo {

    private String time;
    private String day_type;
    private int is_sign;
    private String coin;
}
