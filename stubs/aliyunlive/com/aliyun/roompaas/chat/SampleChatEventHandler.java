// Stand-in for the Aliyun live-room SDK (roompaas chat): only the members the project calls.
package com.aliyun.roompaas.chat;

import com.aliyun.roompaas.chat.exposable.event.CommentEvent;
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent;
import com.aliyun.roompaas.chat.exposable.event.MuteAllCommentEvent;
import com.aliyun.roompaas.chat.exposable.event.MuteCommentEvent;

/** Room chat events; each one does nothing unless overridden. */
public class SampleChatEventHandler {
    public void onCommentReceived(CommentEvent event) {
    }

    public void onCommentMutedOrCancel(MuteCommentEvent event) {
    }

    public void onCommentAllMutedOrCancel(MuteAllCommentEvent event) {
    }

    public void onCustomMessageReceived(CustomMessageEvent event) {
    }
}
