// Stand-in for binioter GuideView's com.binioter.guideview.Guide: shows the components on a dimmed layer over
// the activity (no cut-out around the target); a tap on the layer closes it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Guide {
    private final GuideBuilder b;

    Guide(GuideBuilder b) {
        this.b = b;
    }

    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.argb(b.alpha, 0, 0, 0));
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        for (Component c : b.components) column.addView(c.getView(LayoutInflater.from(activity)));
        layer.addView(column);
        layer.setOnClickListener(v -> {
            decor.removeView(layer);
            if (b.listener != null) b.listener.onDismiss();
        });
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.listener != null) b.listener.onShown();
    }
}
