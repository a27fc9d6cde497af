package com.tencent.smtt.utils;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * Stand-in for the Tencent X5 SDK's Md5Utils (the SDK is not on Maven Central): MD5 as lower-case hex.
 */
public class Md5Utils {
    public static String getMD5(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
