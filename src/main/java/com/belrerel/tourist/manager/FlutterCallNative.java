/*
 * Gives Flutter static access to the user as JSON, "" when not logged in, and forwards Flutter
 * events to the RxBus.
 */
package com.belrerel.tourist.manager;

import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.RxBus;

// 供Flutter调用
class FlutterCallNative {

    public static String getUserJson() {
        return UserManager.notLogin() ? "" : JsonHelper.toJson(UserManager.getUserBean());
    }

    public static void postEvent(int tag, String msg) {
        RxBus.get().postEvent(tag, msg);
    }

}
