/*
 * A TextView with no behaviour of its own; icons are set as compound drawables, and both
 * constructors pass straight to the base class.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带图标的文字（图标用 TextView 的 compound drawable）
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
