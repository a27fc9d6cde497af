/*
 * Holds one gift-list entry as five string fields; Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.belrerel.tourist;

import lombok.Data;

@Data
public class MyGiftListBean {

    private String nickname;
    private String avatar;
    private String created_at;
    private String gift_qty;
    private String gift_img;
}
