// Stand-in for the Aliyun live-room SDK (roompaas biz): only the members the project calls.
package com.aliyun.roompaas.biz.exposable;

import com.aliyun.roompaas.biz.SampleRoomEventHandler;
import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The room one is in: who one is there, and who comes in. */
public class RoomChannel {
    private final List<SampleRoomEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final String userId;
    private final boolean owner;

    public RoomChannel(String userId, boolean owner) {
        this.userId = userId;
        this.owner = owner;
    }

    public void addEventHandler(SampleRoomEventHandler handler) {
        handlers.add(handler);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOwner() {
        return owner;
    }

    /** Entering tells every handler, as the room announces each member who comes in. */
    public void enterRoom() {
        RoomInOutEvent event = new RoomInOutEvent();
        event.enter = true;
        event.userId = userId;
        for (SampleRoomEventHandler h : handlers) h.onEnterOrLeaveRoom(event);
    }
}
