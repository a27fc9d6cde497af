package com.belrerel.tourist;

import android.Manifest;

import com.belrerel.tourist.manager.config.ZzConfigs;

public class Constants {

    /**
     * The app's id on the WeChat open platform (not in the tree).
     */
    public static final String WeChatId = "";

    /**
     * The legacy pay calls: the same order endpoint as Apis.submitAuthAli / submitAuthWx (type
     * alipay answers code, msg and the signed order; type wechat answers the bare WeChat order).
     */
    public static final String PAY_ORDERS = ZzConfigs.getApi() + "api/v2/order/submitRp";
    public static final String PAY_OF_ORDER = PAY_ORDERS;

    public static final String[] READ_WRITE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
