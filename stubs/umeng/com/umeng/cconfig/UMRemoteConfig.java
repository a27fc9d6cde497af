// Stand-in for Umeng's online config com.umeng.cconfig.UMRemoteConfig: no values come from a server, so every key
// reads empty (callers fall back to their defaults).
package com.umeng.cconfig;

public class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return null;
    }
}
