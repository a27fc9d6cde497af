/*
 * Lombok @Data generates accessors, equals, hashCode and toString for token and bizId.
 */
package com.belrerel.tourist.bean.account;

import lombok.Data;

@Data
public class RpBean {

    private String token;
    private String bizId;
}
