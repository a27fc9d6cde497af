/*
 * Opens the dialer with the number filled in without placing a call; NEW_TASK lets a non-activity
 * context start it.
 */
package com.zendanor.simplelib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 常用的系统 Intent
 */
public class IntentHelper {

    /** 打开拨号界面 */
    public static void tel(String number, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
