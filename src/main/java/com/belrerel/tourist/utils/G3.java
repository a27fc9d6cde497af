/*
 * Reads the app's first signing certificate as bytes and formats byte arrays as hex text.
 */
package com.belrerel.tourist.utils;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.zendanor.simplelib.LibCore;

/**
 * 安装包签名
 */
public class G3 {

    /** 安装包的签名证书；取不到时为空 */
    public static byte[] y() {
        try {
            Signature[] signatures = LibCore.getContext().getPackageManager()
                    .getPackageInfo(LibCore.getContext().getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Only the first signature is used; with none, or on any exception, y returns an empty
            // array.
            if (signatures != null && signatures.length > 0) return signatures[0].toByteArray();
        } catch (Exception ignored) {
        }
        return new byte[0];
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Each byte becomes two lowercase hex digits, e.g. -1 gives ff and 10 gives 0a; an empty
        // array gives an empty string.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
