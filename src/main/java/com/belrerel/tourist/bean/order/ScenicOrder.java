/*
 * A Lombok @Data holder for one scenic order: title, order_sn and created_at.
 */
package com.belrerel.tourist.bean.order;

import lombok.Data;

@Data
public class ScenicOrder {

    private String title;
    private String order_sn;
    private String created_at;
}
