// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.live.exposable.AliLiveMediaStreamOptions;

/** The live-room entry: init once, then setup opens the live page of a room as anchor or audience. */
public class LivePrototype {
    public enum Role { ANCHOR, AUDIENCE }

    public static class InitParam {
        public String appId;
        public String appKey;
        public String serverHost;
        public String serverSecret;
        public String userId;
    }

    public static class OpenLiveParam {
        public Role role;
        public String nick;
        public String liveId;
        public boolean permissionIgnoreStrictCheck;
        public int liveShowMode;
        public AliLiveMediaStreamOptions mediaPusherOptions;
        public boolean loadHistoryComment = true;
        public boolean commentConfigDisableSendFailToast;
    }

    private static final LivePrototype INSTANCE = new LivePrototype();
    private InitParam initParam;
    private OpenLiveParam openLiveParam;
    private LiveHook liveHook = new LiveHook();

    public static LivePrototype getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InitParam param) {
        initParam = param;
    }

    public InitParam getInitParam() {
        return initParam;
    }

    public void setLiveHook(LiveHook hook) {
        liveHook = hook;
    }

    public LiveHook getLiveHook() {
        return liveHook;
    }

    public OpenLiveParam getOpenLiveParam() {
        return openLiveParam;
    }

    /** Opens the live page (LiveRoomActivity) for the room; init must have run. */
    public void setup(Context context, OpenLiveParam param, Callback<String> callback) {
        if (initParam == null) {
            callback.onError("LivePrototype not initialized");
            return;
        }
        openLiveParam = param;
        Intent intent = new Intent(context, LiveRoomActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        callback.onSuccess(param.liveId);
    }
}
