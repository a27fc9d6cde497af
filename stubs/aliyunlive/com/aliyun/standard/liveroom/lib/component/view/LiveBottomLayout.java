// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The live page's bottom bar. */
public class LiveBottomLayout extends LinearLayout {
    public LiveBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
