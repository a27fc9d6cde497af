/*
 * Supplies a guide-overlay component that inflates a fixed layout with no data, and returns
 * constant values for anchor and fit position, with X and Y offsets of 32.
 */
package com.belrerel.tourist.view.component;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;
import com.belrerel.tourist.R;

public class TaskCenterGuideComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // Each call inflates a new layout, so no view is shared between calls.
        ConstraintLayout layout = (ConstraintLayout) inflater.inflate(R.layout.item_step_layout, null);
        return layout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {

        return 16;
    }

    @Override
    public int getXOffset() {
        return 32;
    }

    @Override
    public int getYOffset() {
        return 32;
    }
}
