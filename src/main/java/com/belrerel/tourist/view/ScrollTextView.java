/*
 * A single-line text that scrolls as a marquee without end.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
    }

    /** 跑马灯只在获得焦点时滚动，这里总是视为获得焦点 */
    @Override
    public boolean isFocused() {
        // Reporting focus always lets the marquee run even while another view holds focus.
        return true;
    }
}
