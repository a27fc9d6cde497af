/*
 * Lombok @Data supplies getters, setters, equals, hashCode and toString here.
 */
package com.belrerel.tourist.bean.account;

import lombok.Data;

@Data
public class CheckAuth {

    private int auth_type;
    private float pay_price;
    private String pay_tip;
}
