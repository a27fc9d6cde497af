package com.zendanor.simplelib.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** Spans on a TextView's own text. */
public class SpanHelper {
    /**
     * Makes text[start, end) clickable, in the given colour (-1 keeps the link colour) and typeface,
     * without underline; spans set before are kept.
     */
    public static void setClickableSpan(TextView textView, int start, int end, int color, Typeface typeface,
                                        View.OnClickListener listener) {
        SpannableString text = new SpannableString(textView.getText());
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                if (color != -1) paint.setColor(color);
                paint.setTypeface(typeface);
                paint.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
