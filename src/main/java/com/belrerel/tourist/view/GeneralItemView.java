/*
 * A settings row of two text views in one horizontal line, filled through setValue and
 * setRightLabel.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行设置项：左边的值，右边的标签
 */
public class GeneralItemView extends LinearLayout {
    private final TextView mValue;
    private final TextView mRightLabel;

    public GeneralItemView(Context context) {
        this(context, null);
    }

    public GeneralItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mValue = new TextView(context);
        mRightLabel = new TextView(context);
        // Zero width with weight 1 lets the value take whatever space the label leaves, which
        // keeps the label at the right edge.
        addView(mValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The label is only as wide as its text.
        addView(mRightLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightLabel(String rightLabel) {
        mRightLabel.setText(rightLabel);
    }

    public void setValue(String value) {
        mValue.setText(value);
    }
}
