/*
 * A Lombok @Data holder of wallet figures; have_pay_password is an int, not a boolean.
 */
package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class CoinInfo {

    private String coin_total;
    private String stock;
    private float tax_level;
    private String coin_can_trans;
    private int have_pay_password;
}
