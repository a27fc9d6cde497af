/*
 * Supplies a guide-overlay component whose view is a single text label. The anchor, fit position
 * and offsets are fixed constants.
 */
package com.belrerel.tourist.view.component;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;
import com.belrerel.tourist.R;

public class SimpleComponent implements Component {

    String content;

    AppCompatTextView textView;

    @Override
    public View getView(LayoutInflater inflater) {
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.item_indicator_layout, null);
        textView = layout.findViewById(R.id.text);
        // The text is copied only when the view is built, so setContent must be called before
        // getView; later calls do not update a layout that is already inflated.
        textView.setText(content);
        layout.setOnClickListener(view -> {

        });
        return layout;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {

        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
