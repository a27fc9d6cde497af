/*
 * Handles taps on clickable text spans. A press on a TextClickSpans marks it pressed and selects
 * its text, releasing fires its click, and any other non-move action cancels it without a click.
 * Every event is still passed to Touch.onTouchEvent for scrolling, and isSpanClick tells callers
 * whether the last press landed on a span.
 */
package com.belrerel.tourist.ui.video;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belrerel.tourist.ui.video.widget.TextClickSpans;

public class TextMovementMethods extends LinkMovementMethod{
    /**
     * Span found at ACTION_DOWN. ACTION_UP clicks this span without hit-testing again, so the
     * click fires even if the finger slid off it.
     */
    private TextClickSpans mTextClickSpan;
    private boolean isSpanClick;

    public boolean isSpanClick() {
        return isSpanClick;
    }

    public void setSpanClick(boolean spanClick) {
        isSpanClick = spanClick;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTextClickSpan = getTextSpan(widget, buffer, event);

            if (mTextClickSpan != null) {
                setSpanClick(true);
                mTextClickSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(mTextClickSpan), buffer.getSpanEnd(mTextClickSpan));
            }else{
                setSpanClick(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mTextClickSpan != null) {
                mTextClickSpan.onClick(widget);
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
            }
            Selection.removeSelection(buffer);
        } else {
            if (mTextClickSpan != null) {
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
            }
            Selection.removeSelection(buffer);
        }
        // The return value comes from Touch, so whether the event counts as consumed follows its
        // scroll handling, not whether a span was hit.
        return Touch.onTouchEvent(widget, buffer, event);
    }

    private TextClickSpans getTextSpan(TextView widget, Spannable spannable,MotionEvent event){
        // Converts view coordinates into layout coordinates by subtracting the total padding and
        // adding the scroll. Example: x 120 with left padding 20 and scrollX 0 gives 100.
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        // Takes the nearest character offset, so a touch past a line's end maps near its last
        // character and can still hit a span there.
        int offset = layout.getOffsetForHorizontal(line, x);

        TextClickSpans[] link = spannable.getSpans(offset, offset, TextClickSpans.class);

        // When spans overlap at the offset, the first one returned is used.
        return link.length > 0 ? link[0] : null;
    }

}
