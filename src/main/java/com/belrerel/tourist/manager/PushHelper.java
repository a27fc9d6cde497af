/*
 * Sets the JPush alias to the logged-in user's id, using the current time cast to int as the
 * sequence number; does nothing when no user is logged in.
 */
package com.belrerel.tourist.manager;

import cn.jpush.android.api.JPushInterface;

import com.zendanor.simplelib.LibCore;

public class PushHelper {
    public static void setAlias() {
        if (UserManager.isLogin()) {
            JPushInterface.setAlias(LibCore.getContext(), (int) System.currentTimeMillis(), UserManager.getUserId());
        }
    }
}
