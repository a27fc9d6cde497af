// Stand-in for geetest OneLogin's com.geetest.onelogin.OneLoginHelper: only the set-up chain; no carrier
// one-tap login is available.
package com.geetest.onelogin;

import android.content.Context;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) { return this; }
    public OneLoginHelper init(Context context, String appId) { return this; }
    public OneLoginHelper register(String appId, int timeout) { return this; }
}
