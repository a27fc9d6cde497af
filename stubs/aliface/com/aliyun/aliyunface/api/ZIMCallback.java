// Stand-in for Aliyun face verification's com.aliyun.aliyunface.api.ZIMCallback.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
