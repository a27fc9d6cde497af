// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: a notification broadcast (received or
// opened, see JPushInterface) is handed to the matching callback as a NotificationMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = extra(intent, JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = extra(intent, JPushInterface.EXTRA_ALERT);
        message.notificationExtras = extra(intent, JPushInterface.EXTRA_EXTRA);
        // Only these two actions reach a callback and other broadcasts are dropped, whereas JPush
        // also delivers custom messages, registration results and alias results.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            onNotifyMessageArrived(context, message);
        }
    }

    private static String extra(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
