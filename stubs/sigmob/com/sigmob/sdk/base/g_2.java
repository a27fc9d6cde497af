// Stand-in for the Sigmob ad SDK (com.sigmob): only the members the project calls.
package com.sigmob.sdk.base;

import java.util.Map;

import adnet.StubAdNet;

/** The common base of the splash and reward ads (the SDK's own obfuscated name). */
public abstract class g_2 {
    private final String placementId;

    protected g_2(String placementId) {
        this.placementId = placementId;
    }

    public String getEcpm() {
        return String.valueOf(StubAdNet.price(placementId));
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }

    public void setBidEcpm(int ecpm) {
    }
}
