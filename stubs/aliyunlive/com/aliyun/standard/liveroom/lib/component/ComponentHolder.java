// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.component;

/** A view of the live page that has a component. */
public interface ComponentHolder {
    IComponent getComponent();
}
