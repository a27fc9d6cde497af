// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib;

/** Customises the live page: its layout. */
public class LiveHook {
    private int liveLayoutRes;

    public LiveHook setLiveLayoutRes(int layoutRes) {
        liveLayoutRes = layoutRes;
        return this;
    }

    public int getLiveLayoutRes() {
        return liveLayoutRes;
    }
}
