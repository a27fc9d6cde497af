package com.belrerel.tourist.bean.order;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A WeChat pay order (order/submitRp, type wechat), sent bare, without the envelope.
 */
@Data
public class WxPay {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageX;
    private String sign;
}
