// Stand-in for the Aliyun live-room SDK (roompaas chat): only the members the project calls.
package com.aliyun.roompaas.chat.exposable;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.chat.SampleChatEventHandler;
import com.aliyun.roompaas.chat.exposable.event.CommentEvent;
import com.aliyun.roompaas.chat.exposable.event.CustomMessageEvent;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A room's chat. What is sent comes back to every handler of the room on the main thread, as the
 * room delivers it to everyone in it (the sender included).
 */
public class ChatService {
    private final List<SampleChatEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String userId;
    private final String nick;

    public ChatService(String userId, String nick) {
        this.userId = userId;
        this.nick = nick;
    }

    public void addEventHandler(SampleChatEventHandler handler) {
        handlers.add(handler);
    }

    /** The callback gets the new comment's id. */
    public void sendComment(String content, Map<String, String> extension, Callback<String> callback) {
        CommentEvent event = new CommentEvent();
        event.commentId = UUID.randomUUID().toString();
        event.creatorOpenId = userId;
        event.creatorNick = nick;
        event.content = content;
        event.extension = extension;
        main.post(() -> {
            callback.onSuccess(event.commentId);
            for (SampleChatEventHandler h : handlers) h.onCommentReceived(event);
        });
    }

    /** A custom message to the whole room, as the live backend sends its notices (body: JSON code/msg/data). */
    public void sendCustomMessageToAll(String body, Callback<String> callback) {
        CustomMessageEvent event = new CustomMessageEvent();
        event.data = body;
        main.post(() -> {
            for (SampleChatEventHandler h : handlers) h.onCustomMessageReceived(event);
            if (callback != null) callback.onSuccess(UUID.randomUUID().toString());
        });
    }
}
