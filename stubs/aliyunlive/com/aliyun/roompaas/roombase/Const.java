// Stand-in for the Aliyun live-room SDK (roompaas roombase): only the members the project calls.
package com.aliyun.roompaas.roombase;

import com.aliyun.standard.liveroom.lib.LivePrototype;

public class Const {
    /** The user id the SDK was initialised with. */
    public static String getCurrentUserId() {
        LivePrototype.InitParam p = LivePrototype.getInstance().getInitParam();
        return p == null ? null : p.userId;
    }
}
