// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.floatwindow;

/** The small floating live window; the stand-in never shows one. */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();
    private FloatWindowConfig config = new FloatWindowConfig();

    public static FloatWindowManager instance() {
        return INSTANCE;
    }

    public FloatWindowConfig getConfig() {
        return config;
    }

    public void setConfig(FloatWindowConfig config) {
        this.config = config;
    }

    public boolean isShowing() {
        return false;
    }
}
