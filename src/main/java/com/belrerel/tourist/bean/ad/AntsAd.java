/*
 * Lombok @Data gives these four fields accessors, equals, hashCode and toString.
 */
package com.belrerel.tourist.bean.ad;

import lombok.Data;

@Data
public class AntsAd {

    private int ad_id;
    private String display_type;
    private String display;
    private String url;
}
