// Stand-in for the Aliyun live-room SDK (roompaas uibase): only the members the project calls.
package com.aliyun.roompaas.uibase.view;

public interface IImmersiveSupport {
    boolean shouldDisableImmersive();
}
