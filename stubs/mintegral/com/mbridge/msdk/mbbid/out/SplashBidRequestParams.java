// Stand-in for the Mintegral ad SDK (com.mbridge.msdk): only the members the project calls.
package com.mbridge.msdk.mbbid.out;

public class SplashBidRequestParams {
    final String unitId;

    public SplashBidRequestParams(String placementId, String unitId) {
        this.unitId = unitId;
    }
}
