// Stand-in for the Aliyun live-room SDK (roompaas chat): only the members the project calls.
package com.aliyun.roompaas.chat.exposable.event;

public class CustomMessageEvent {
    public String data;
}
