// Stand-in for the Aliyun live-room SDK (roompaas biz): only the members the project calls.
package com.aliyun.roompaas.biz.exposable.event;

public class RoomInOutEvent {
    public boolean enter;
    public String userId;
}
