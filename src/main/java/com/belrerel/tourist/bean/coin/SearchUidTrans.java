/*
 * A Lombok @Data holder with a single String field, level, and its accessors.
 */
package com.belrerel.tourist.bean.coin;

import lombok.Data;

@Data
public class SearchUidTrans {

    private String level;
}
