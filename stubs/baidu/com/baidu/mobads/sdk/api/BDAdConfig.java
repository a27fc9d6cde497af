// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): only the members the project calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public static class Builder {
        public Builder setAppName(String appName) { return this; }
        public Builder setAppsid(String appsid) { return this; }
        public Builder setHttps(boolean https) { return this; }
        public Builder setDialogParams(BDDialogParams params) { return this; }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }

    public void init() {
    }
}
