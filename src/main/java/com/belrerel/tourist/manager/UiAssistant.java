/*
 * Inflates menu_text with no parent, casts its root to TextView and sets the title, so the layout
 * root must be a TextView.
 */
package com.belrerel.tourist.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.belrerel.tourist.R;

public class UiAssistant {

    public static TextView getAtyMenuText(Context context, String title) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.menu_text, null);
        textView.setText(title);
        return textView;
    }
}
