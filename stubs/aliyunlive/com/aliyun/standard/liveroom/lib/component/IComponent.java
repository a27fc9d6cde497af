// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.component;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.standard.liveroom.lib.LiveContext;

/** A part of the live page that the page drives. */
public interface IComponent {
    void onInit(LiveContext liveContext);

    void onEvent(String action, Object... args);

    void onEnterRoomSuccess(RoomDetail roomDetail);

    boolean interceptBackKey();

    void onActivityFinish();

    void onActivityDestroy();
}
