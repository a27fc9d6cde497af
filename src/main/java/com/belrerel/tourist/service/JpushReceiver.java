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

import lib.app.tourist.common.route.AppConfigManager;
import lib.app.tourist.util.LogUtils;
import lib.base.core.util.EventDispatcher;
import lib.base.core.util.JsonUtils;
import lib.base.core.util.Logger2;

public class JpushReceiver extends JPushMessageReceiver {


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtils.d("JpushReceiver0", "[onNotifyMessageArrived] " + message);
    }


    /**
     * 通知的点击事件
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {

        LogUtils.d("JpushReceiver1", "[onNotifyMessageOpened] " + message);
        LogUtils.d("JpushReceiver2", "message.notificationExtras " + message.notificationExtras);

        try {
            JpushNoticeExtras jpushNoticeExtras = (JpushNoticeExtras) JsonUtils.fromJson(message.notificationExtras, JpushNoticeExtras.class);
            Logger2.log(jpushNoticeExtras.getV());
            Intent pushIntent = new Intent();
            pushIntent.setClass(context, MainConfigActivity.class);
            pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pushIntent.setData(Uri.parse(jpushNoticeExtras.getV()));
            context.startActivity(pushIntent);
        } catch (Exception e) {
            e.printStackTrace();

            // 回退为按 target_type / target 解析
            try {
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

        if (targetType == 2 && "viewLiveDetail".equals(target)) {

            JSONObject targetExtension = jsonExtra.getJSONObject("target_extension");

            String liveNumber = targetExtension.getString("live_number");

            EventDispatcher.getInstance().sendEventWithData(192847, liveNumber);

        } else if (targetType == 1) {

            AppConfigManager.openPage(context, null, target);
        }
    }
}
