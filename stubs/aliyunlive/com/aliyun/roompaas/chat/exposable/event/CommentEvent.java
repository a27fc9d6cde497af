// Stand-in for the Aliyun live-room SDK (roompaas chat): only the members the project calls.
package com.aliyun.roompaas.chat.exposable.event;

import java.util.Map;

public class CommentEvent {
    public String commentId;
    public String creatorOpenId;
    public String creatorNick;
    public String content;
    public Map<String, String> extension;
}
