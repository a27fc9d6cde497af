/*
 * A place's address, with latitude and longitude kept as Strings, not numbers.
 */
package com.belrerel.tourist.bean.scenic;

import lombok.Data;

@Data
public class ScenicDetailBean {

    private String address;
    private String latitude;
    private String longitude;
}
