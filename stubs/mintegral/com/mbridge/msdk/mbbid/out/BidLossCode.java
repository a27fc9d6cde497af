// Stand-in for the Mintegral ad SDK (com.mbridge.msdk): only the members the project calls.
package com.mbridge.msdk.mbbid.out;

public class BidLossCode {
    public static BidLossCode bidPriceNotHighest() {
        return new BidLossCode();
    }
}
