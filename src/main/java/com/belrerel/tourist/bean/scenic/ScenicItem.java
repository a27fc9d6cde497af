/*
 * A listed scenic item; every field, price included, is a String.
 */
package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class ScenicItem {

    private String id;
    private String name;
    private String img;
    private String address;
    private String price;
}
