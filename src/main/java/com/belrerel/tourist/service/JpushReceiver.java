/*
 * Handles push notification callbacks: arrivals are only logged, while a tap opens a screen chosen
 * from the notification's extras JSON. The tap handler first maps the extras to JpushNoticeExtras
 * and opens MainConfigActivity with its v value as the intent data. If any step of that throws, it
 * falls back to openTarget, which reads target_type and target from the same JSON.
 */
package com.belrerel.tourist.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrerel.tourist.bean.global.JpushNoticeExtras;
import com.belrerel.tourist.ui.main.MainConfigActivity;

import com.belrerel.tourist.manager.config.ZzConfigs;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxBus;

public class JpushReceiver extends JPushMessageReceiver {


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Logs.i("JpushReceiver0", "[onNotifyMessageArrived] " + message);
    }


    /**
     * 通知的点击事件
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {

        Logs.i("JpushReceiver1", "[onNotifyMessageOpened] " + message);
        Logs.i("JpushReceiver2", "message.notificationExtras " + message.notificationExtras);

        try {
            JpushNoticeExtras jpushNoticeExtras = (JpushNoticeExtras) JsonHelper.toObject(message.notificationExtras, JpushNoticeExtras.class);
            Logs.d(jpushNoticeExtras.getV());
            Intent pushIntent = new Intent();
            pushIntent.setClass(context, MainConfigActivity.class);
            // NEW_TASK is set because the activity is started from the receiver's context, not
            // from an activity.
            pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pushIntent.setData(Uri.parse(jpushNoticeExtras.getV()));
            context.startActivity(pushIntent);
        } catch (Exception e) {
            e.printStackTrace();

            // 回退为按 target_type / target 解析
            try {
                // Exceptions from the fallback are also caught and printed, so a payload that
                // neither path can handle opens nothing.
                openTarget(context, message.notificationExtras);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }


    public static void openTarget(Context context, String notificationExtras) {
        JSONObject jsonExtra = JSON.parseObject(notificationExtras);
        int targetType = jsonExtra.getIntValue("target_type");

        String target = jsonExtra.getString("target");

        // Type 2 with target viewLiveDetail posts the extension's live_number on RxBus; type 1
        // passes target to ZzConfigs.toWebActivity; any other combination does nothing.
        if (targetType == 2 && "viewLiveDetail".equals(target)) {

            JSONObject targetExtension = jsonExtra.getJSONObject("target_extension");

            String liveNumber = targetExtension.getString("live_number");

            RxBus.get().postEvent(192847, liveNumber);

        } else if (targetType == 1) {

            ZzConfigs.toWebActivity(context, null, target);
        }
    }
}
