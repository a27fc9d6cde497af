/*
 * A Lombok @Data holder with one String field, v, and its accessors.
 */
package com.belrerel.tourist.bean.global;

import lombok.Data;

@Data
public class JpushNoticeExtras {

    private String v;
}
