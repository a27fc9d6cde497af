// Stand-in for the Aliyun live-room SDK (roompaas uibase): only the members the project calls.
package com.aliyun.roompaas.uibase.util;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class ViewUtil {
    private static final long CLICK_INTERVAL = 500;

    /** Runs the action on click, ignoring a second click within half a second. */
    public static void bindClickActionWithClickCheck(View view, Runnable action) {
        long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (now - last[0] < CLICK_INTERVAL) return;
            last[0] = now;
            action.run();
        });
    }

    /** Runs the action once, at the view's next layout. */
    public static void addOnGlobalLayoutListener(View view, Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }

    /** A colour resource id; 0 keeps the current colour. */
    public static void applyTextColor(TextView view, int colorRes) {
        if (colorRes != 0) view.setTextColor(view.getResources().getColor(colorRes));
    }
}
