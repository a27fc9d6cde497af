// Stand-in for the Aliyun live-room SDK (roompaas uibase): only the members the project calls.
package com.aliyun.roompaas.uibase.util;

import android.content.res.Resources;

public class AppUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getDeviceHeight() {
        return getScreenHeight();
    }
}
