/*
 * A recommended mall item; tag_energy and ad_id are ints, the rest Strings.
 */
package com.belrerel.tourist.bean.home;

import lombok.Data;

@Data
public class MallRecommendBean {

    private String sku_img;
    private String sku_name;
    private int tag_energy;
    private String url;
    private int ad_id;
}
