// Stand-in for the Aliyun live-room SDK (roompaas base): only the members the project calls.
package com.aliyun.roompaas.base;

public interface IDestroyable {
    void destroy();
}
