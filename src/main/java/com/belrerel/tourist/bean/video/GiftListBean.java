/*
 * A Lombok @Data holder with a single String field, gift_img.
 */
package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class GiftListBean {

    private String gift_img;
}
