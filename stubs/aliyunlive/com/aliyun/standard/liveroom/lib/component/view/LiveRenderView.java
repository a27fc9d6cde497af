// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where the stream is rendered; the stand-in shows nothing. */
public class LiveRenderView extends FrameLayout {
    public LiveRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
