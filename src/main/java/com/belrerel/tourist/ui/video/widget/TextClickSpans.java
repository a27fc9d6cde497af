package com.belrerel.tourist.ui.video.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text whose background darkens while it is pressed (TextMovementMethods sets the state).
 */
public abstract class TextClickSpans extends ClickableSpan {
    private boolean mPressed;

    public void setPressed(boolean pressed) {
        mPressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor = mPressed ? 0x33000000 : Color.TRANSPARENT;
        ds.setUnderlineText(false);
    }
}
