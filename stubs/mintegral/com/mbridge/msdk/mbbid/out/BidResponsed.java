// Stand-in for the Mintegral ad SDK (com.mbridge.msdk): only the members the project calls.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

import adnet.StubAdNet;

public class BidResponsed {
    private final String unitId;

    public BidResponsed(String unitId) {
        this.unitId = unitId;
    }

    /** In US dollars: the stub price of the unit read as cents. */
    public String getPrice() {
        return String.valueOf(StubAdNet.price(unitId) / 100.0);
    }

    public String getBidToken() {
        return "token-" + unitId;
    }

    public void sendWinNotice(Context context) {
    }

    public void sendLossNotice(Context context, BidLossCode code) {
    }
}
