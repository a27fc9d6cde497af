// Stand-in for the Aliyun live-room SDK (roompaas live): only the members the project calls.
package com.aliyun.roompaas.live.exposable;

/** The pusher's stream settings. */
public class AliLiveMediaStreamOptions {
    public enum AliLiveVideoEncodeGop { GOP_ONE }

    public enum AliLiveResolution { RESOLUTION_1080P }

    public AliLiveVideoEncodeGop videoEncodeGop;
    public int videoBitrate;
    public int previewDisplayMode;
    public AliLiveResolution resolution;

    /** The preview's display mode for a live show mode; the stand-in keeps the number. */
    public static int getPreviewDisplayMode(int liveShowMode) {
        return liveShowMode;
    }
}
