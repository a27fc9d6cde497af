package com.belrerel.tourist.bean;

import lombok.Data;

/**
 * The signed order of the legacy pay calls; code "2000" is success.
 */
@Data
public class PayOrderBean {

    private String code;
    private String msg;
    private String data;
}
