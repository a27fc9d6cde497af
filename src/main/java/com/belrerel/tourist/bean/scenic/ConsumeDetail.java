/*
 * A Lombok @Data holder with two String amounts: pre_coin and deduct_energy.
 */
package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class ConsumeDetail {

    private String pre_coin;
    private String deduct_energy;
}
