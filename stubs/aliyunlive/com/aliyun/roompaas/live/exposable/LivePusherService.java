// Stand-in for the Aliyun live-room SDK (roompaas live): only the members the project calls.
package com.aliyun.roompaas.live.exposable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

/** The anchor's stream: starting it reports the push and the live as started. */
public class LivePusherService {
    private final LiveService live;
    private AliLiveBeautyOptions beautyOptions;

    LivePusherService(LiveService live) {
        this.live = live;
    }

    public void startLive(Callback<View> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onSuccess(null);
            for (SampleLiveEventHandler h : live.handlers) h.onPusherEvent(LiveEvent.PUSH_STARTED);
            for (SampleLiveEventHandler h : live.handlers) h.onLiveStarted(new LiveCommonEvent());
        });
    }

    public void switchCamera() {
    }

    public void updateBeautyOptions(AliLiveBeautyOptions options) {
        beautyOptions = options;
    }
}
