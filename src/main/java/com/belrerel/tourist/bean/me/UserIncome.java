/*
 * A Lombok @Data holder with two String fields: real_name and account.
 */
package com.belrerel.tourist.bean.me;

import lombok.Data;

@Data
public class UserIncome {

    private String real_name;
    private String account;
}
