// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient: startLocation answers with the
// system LocationManager's last known fix, or error 12 when there is none (no address is resolved).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyAgree(Context context, boolean agree) { }
    public static void updatePrivacyShow(Context context, boolean contains, boolean show) { }

    public void setLocationOption(AMapLocationClientOption option) { }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener at once, on the caller's thread, with a cached system fix; the AMap SDK
     * locates afresh and calls back later.
     */
    public void startLocation() {
        Location last = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null) last = l;
            }
        } catch (SecurityException ignored) {
        }
        AMapLocation result = new AMapLocation(last != null ? last.getProvider() : "lbs");
        if (last != null) {
            result.setLatitude(last.getLatitude());
            result.setLongitude(last.getLongitude());
        } else {
            result.setErrorCode(12);
            result.setErrorInfo("no location");
        }
        if (listener != null) listener.onLocationChanged(result);
    }

    public void stopLocation() { }

    public void onDestroy() { }
}
