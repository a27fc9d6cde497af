// Stand-in for the Aliyun live-room SDK (roompaas beauty_base): only the members the project calls.
package com.aliyun.roompaas.beauty_base;

import com.aliyun.roompaas.live.exposable.AliLiveBeautyOptions;

public interface IBeautyOptUpdate {
    void onUpdateBeautyOpt(AliLiveBeautyOptions options);
}
