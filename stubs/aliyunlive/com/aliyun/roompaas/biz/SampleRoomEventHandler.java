// Stand-in for the Aliyun live-room SDK (roompaas biz): only the members the project calls.
package com.aliyun.roompaas.biz;

import com.aliyun.roompaas.biz.exposable.event.KickUserEvent;
import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent;

/** Room events; each one does nothing unless overridden. */
public class SampleRoomEventHandler {
    public void onEnterOrLeaveRoom(RoomInOutEvent event) {
    }

    public void onRoomUserKicked(KickUserEvent event) {
    }
}
