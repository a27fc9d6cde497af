// Stand-in for the Aliyun live-room SDK (roompaas beauty_base): only the members the project calls.
package com.aliyun.roompaas.beauty_base;

import android.view.ViewGroup;

import com.aliyun.roompaas.live.exposable.AliLiveBeautyOptions;

/** The beauty panel: the stand-in has no filters and hands the default options to the listener. */
public class BeautyStrategy {
    public static void setUp(ViewGroup container, IBeautyOptUpdate listener) {
        listener.onUpdateBeautyOpt(new AliLiveBeautyOptions());
    }
}
