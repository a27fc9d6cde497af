// Stand-in for the Aliyun live-room SDK (roompaas live): only the members the project calls.
package com.aliyun.roompaas.live.exposable;

import com.aliyun.roompaas.live.SampleLiveEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A room's live: its event handlers and, for the anchor, the pusher. */
public class LiveService {
    final List<SampleLiveEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final LivePusherService pusher = new LivePusherService(this);

    public void addEventHandler(SampleLiveEventHandler handler) {
        handlers.add(handler);
    }

    public LivePusherService getPusherService() {
        return pusher;
    }
}
