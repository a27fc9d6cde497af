// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;

import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.chat.exposable.ChatService;
import com.aliyun.roompaas.live.exposable.LiveService;
import com.aliyun.standard.liveroom.lib.component.IComponent;

import java.util.ArrayList;
import java.util.List;

/** One open live page: its room, chat and live services, and the components that share its events. */
public class LiveContext {
    final Activity activity;
    final LivePrototype.OpenLiveParam param;
    final RoomChannel roomChannel;
    final ChatService chatService;
    final LiveService liveService = new LiveService();
    final List<IComponent> components = new ArrayList<>();
    private boolean pushing;

    LiveContext(Activity activity, LivePrototype.OpenLiveParam param, String userId) {
        this.activity = activity;
        this.param = param;
        this.roomChannel = new RoomChannel(userId, param.role == LivePrototype.Role.ANCHOR);
        this.chatService = new ChatService(userId, param.nick);
    }

    public boolean isPushing() {
        return pushing;
    }

    public void setPushing(boolean pushing) {
        this.pushing = pushing;
    }

    public String getNick() {
        return param.nick;
    }

    public boolean isSwitchUser() {
        return false;
    }

    public Activity getActivity() {
        return activity;
    }

    public ChatService getChatService() {
        return chatService;
    }

    public LiveService getLiveService() {
        return liveService;
    }

    public RoomChannel getRoomChannel() {
        return roomChannel;
    }

    /** Every component gets the event, the one that posted it too. */
    public void dispatch(String action, Object... args) {
        for (IComponent c : new ArrayList<>(components)) c.onEvent(action, args);
    }
}
