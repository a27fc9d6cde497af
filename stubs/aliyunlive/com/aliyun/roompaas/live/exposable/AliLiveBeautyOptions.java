// Stand-in for the Aliyun live-room SDK (roompaas live): only the members the project calls.
package com.aliyun.roompaas.live.exposable;

public class AliLiveBeautyOptions {
}
