// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.helper;

import android.os.Handler;
import android.os.Looper;

/** Hands messages to the list on the main thread, dropping the oldest quarter when it is full. */
public class MessageHelper<T> {
    private static final int MAX_SIZE = 200;

    public interface Callback<T> {
        void onMessageAdded(T message);

        int getTotalSize();

        void onMessageRemoved(int suggestRemoveCount);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Callback<T> callback;

    public MessageHelper<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void addMessage(T message) {
        if (message == null) return;
        main.post(() -> {
            if (callback == null) return;
            if (callback.getTotalSize() >= MAX_SIZE) callback.onMessageRemoved(MAX_SIZE / 4);
            callback.onMessageAdded(message);
        });
    }

    public void destroy() {
        callback = null;
        main.removeCallbacksAndMessages(null);
    }
}
