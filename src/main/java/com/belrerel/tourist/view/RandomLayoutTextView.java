/*
 * A text view that randomLayout moves to a random horizontal spot inside its parent.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Random;

/**
 * 位置可随机变动的按钮：randomLayout() 把它移到父布局内随机的横向位置，每次进入页面点的位置都不同
 */
public class RandomLayoutTextView extends AppCompatTextView {

    private final Random mRandom = new Random();

    public RandomLayoutTextView(Context context) {
        super(context);
    }

    public RandomLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void randomLayout() {
        int room = ((View) getParent()).getWidth() - getWidth();
        // Translation is relative to getLeft, so subtracting it puts the left edge at a random x
        // from 0 to room minus 1, e.g. parent 500 and view 100 give 0 to 399; with no room the
        // translation resets to 0.
        setTranslationX(room > 0 ? mRandom.nextInt(room) - getLeft() : 0);
    }
}
