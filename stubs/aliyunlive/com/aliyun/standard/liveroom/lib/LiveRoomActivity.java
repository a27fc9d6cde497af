// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.roompaas.roombase.Const;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

import java.util.List;

/**
 * The SDK's live page: inflates the layout the LiveHook names, gives each ComponentHolder's component
 * the room (onInit), enters the room, and passes back keys and the end of the page to the components.
 */
public class LiveRoomActivity extends Activity {
    private LiveContext liveContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivePrototype prototype = LivePrototype.getInstance();
        liveContext = new LiveContext(this, prototype.getOpenLiveParam(), Const.getCurrentUserId());
        setContentView(prototype.getLiveHook().getLiveLayoutRes());
        collect(getWindow().getDecorView(), liveContext.components);
        for (IComponent c : liveContext.components) c.onInit(liveContext);
        liveContext.roomChannel.enterRoom();
        RoomDetail detail = new RoomDetail();
        for (IComponent c : liveContext.components) c.onEnterRoomSuccess(detail);
    }

    private static void collect(View view, List<IComponent> out) {
        if (view instanceof ComponentHolder) out.add(((ComponentHolder) view).getComponent());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public LiveContext getLiveContext() {
        return liveContext;
    }

    @Override
    public void onBackPressed() {
        for (IComponent c : liveContext.components) {
            if (c.interceptBackKey()) return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        if (!isFinishing()) {
            for (IComponent c : liveContext.components) c.onActivityFinish();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        for (IComponent c : liveContext.components) c.onActivityDestroy();
        super.onDestroy();
    }
}
