// Stand-in for Aliyun face verification's com.aliyun.aliyunface.api.ZIMFacade: device meta info as JSON.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

public class ZIMFacade {
    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\"}";
    }
}
