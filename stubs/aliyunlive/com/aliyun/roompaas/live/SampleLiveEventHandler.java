// Stand-in for the Aliyun live-room SDK (roompaas live): only the members the project calls.
package com.aliyun.roompaas.live;

import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

/** Live events; each one does nothing unless overridden. */
public class SampleLiveEventHandler {
    public void onLiveStarted(LiveCommonEvent event) {
    }

    public void onLiveStopped(LiveCommonEvent event) {
    }

    public void onLiveStreamStarted(LiveCommonEvent event) {
    }

    public void onLiveStreamStopped(LiveCommonEvent event) {
    }

    public void onPusherEvent(LiveEvent event) {
    }
}
