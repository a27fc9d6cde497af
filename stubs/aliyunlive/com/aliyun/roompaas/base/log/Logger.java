// Stand-in for the Aliyun live-room SDK (roompaas base): only the members the project calls.
package com.aliyun.roompaas.base.log;

import android.util.Log;

public class Logger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
