// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.component;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.Toast;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.chat.exposable.ChatService;
import com.aliyun.roompaas.live.exposable.LivePusherService;
import com.aliyun.roompaas.live.exposable.LiveService;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.LivePrototype;

/** A component gets the page's room and services at onInit; events it posts reach every component. */
public class BaseComponent implements IComponent {
    protected Activity activity;
    protected LiveContext liveContext;
    protected ChatService chatService;
    protected LiveService liveService;
    protected RoomChannel roomChannel;

    @Override
    public void onInit(LiveContext liveContext) {
        this.liveContext = liveContext;
        activity = liveContext.getActivity();
        chatService = liveContext.getChatService();
        liveService = liveContext.getLiveService();
        roomChannel = liveContext.getRoomChannel();
    }

    @Override
    public void onEvent(String action, Object... args) {
    }

    public void postEvent(String action, Object... args) {
        if (liveContext != null) liveContext.dispatch(action, args);
    }

    @Override
    public void onEnterRoomSuccess(RoomDetail roomDetail) {
    }

    @Override
    public boolean interceptBackKey() {
        return false;
    }

    @Override
    public void onActivityFinish() {
    }

    @Override
    public void onActivityDestroy() {
    }

    public LivePusherService getPusherService() {
        return liveService.getPusherService();
    }

    public LivePrototype.OpenLiveParam getOpenLiveParam() {
        return LivePrototype.getInstance().getOpenLiveParam();
    }

    public boolean needPlayback() {
        return false;
    }

    public boolean isLandscape() {
        return activity != null
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isOwner() {
        return roomChannel != null && roomChannel.isOwner();
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
