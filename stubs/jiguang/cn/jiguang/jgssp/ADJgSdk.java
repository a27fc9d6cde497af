// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp;

import android.content.Context;

import cn.jiguang.jgssp.config.ADJgInitConfig;

public class ADJgSdk {
    private static final ADJgSdk INSTANCE = new ADJgSdk();

    public static ADJgSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADJgInitConfig config) {
    }

    public String getOAID() {
        return "";
    }

    public String getAAID() {
        return "";
    }

    public String getVAID() {
        return "";
    }
}
