// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.floatwindow;

public class FloatWindowConfig {
    public int borderColor;
}
