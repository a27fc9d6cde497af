// Stand-in for the Aliyun live-room SDK (standard liveroom lib): only the members the project calls.
package com.aliyun.standard.liveroom.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView no taller than its max height. */
public class LimitSizeRecyclerView extends RecyclerView {
    private int maxHeight = Integer.MAX_VALUE;

    public LimitSizeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getSize(heightSpec) > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightSpec));
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
