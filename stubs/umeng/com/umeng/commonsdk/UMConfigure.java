// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure: there is no Umeng device id (empty).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static String getUmengZID(Context context) {
        return "";
    }
}
