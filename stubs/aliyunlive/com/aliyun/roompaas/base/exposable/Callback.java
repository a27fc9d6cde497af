// Stand-in for the Aliyun live-room SDK (roompaas base): only the members the project calls.
package com.aliyun.roompaas.base.exposable;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(String errorMsg);
}
