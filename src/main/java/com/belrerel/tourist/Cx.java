package com.belrerel.tourist;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * 摘要工具：签名码与密码摘要
 */
public class Cx {

    /** 安装包签名（十六进制）的摘要 */
    public static String sign(String hex) {
        return pwdMD5(hex);
    }

    public static String pwdMD5(String s) {
        return EncryptUtils.encryptMD5ToString(s).toLowerCase();
    }
}
