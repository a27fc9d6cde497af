/*
 * A Lombok @Data holder for one address: name, mobile and address.
 */
package com.belrerel.tourist.bean.me;

import lombok.Data;

@Data
public class AddressItemBean {

    private String name;
    private String mobile;
    private String address;
}
