package com.belrerel.tourist.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment; resultStatus "9000" is paid.
 */
public class PayResultBean {

    private final String resultStatus;

    public PayResultBean(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
