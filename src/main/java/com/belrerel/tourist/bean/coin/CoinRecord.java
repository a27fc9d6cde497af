/*
 * A Lombok @Data holder for one points record: title, time and amount.
 */
package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class CoinRecord {

    private String title;
    private String created_at;
    private String coin;
}
