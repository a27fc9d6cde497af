/*
 * A banner entry: type, url and img_url are Strings, and ad_id is an int.
 */
package com.belrerel.tourist.bean.find;

import lombok.Data;

@Data
public class BannerBean {

    private String type;
    private String url;
    private int ad_id;
    private String img_url;
}
