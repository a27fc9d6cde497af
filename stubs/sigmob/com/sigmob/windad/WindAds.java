// Stand-in for the Sigmob ad SDK (com.sigmob): only the members the project calls.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public void setUserAge(int age) {
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return true;
    }
}
