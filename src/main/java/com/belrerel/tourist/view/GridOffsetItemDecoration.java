/*
 * Spaces the items of a grid: getItemOffsets works out each item's column and row from its adapter
 * position and the span count, splits the gap between columns so each column gets the same total,
 * and puts the line gap before each row, optionally not before the first. The setters return this
 * for chaining and are read on every layout pass.
 */
package com.belrerel.tourist.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列间距均分到每列，行间距加在每行上方（可不加第一行）
 */
public class GridOffsetItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private boolean mHideFirstRowTopOffset;
    private int mVerticalItemOffsets;
    private int mHorizontalItemOffsets;

    /** orientation：1 纵向滚动 */
    public GridOffsetItemDecoration(int orientation) {
        mOrientation = orientation;
    }

    public GridOffsetItemDecoration setHideFirstRowTopOffset(boolean hide) {
        mHideFirstRowTopOffset = hide;
        return this;
    }

    public GridOffsetItemDecoration setVerticalItemOffsets(int offset) {
        mVerticalItemOffsets = offset;
        return this;
    }

    public GridOffsetItemDecoration setHorizontalItemOffsets(int offset) {
        mHorizontalItemOffsets = offset;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Managers other than a grid count as a single column.
        int span = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offsets.
        if (position < 0) return;
        int column = position % span;
        int row = position / span;
        // For vertical scrolling the gap between columns is the horizontal offset; otherwise the
        // two roles swap.
        int between = mOrientation == 1 ? mHorizontalItemOffsets : mVerticalItemOffsets;
        int lineGap = mOrientation == 1 ? mVerticalItemOffsets : mHorizontalItemOffsets;
        // With 3 columns and a gap of 30, columns 0, 1 and 2 get start/end 0/20, 10/10 and 20/0:
        // each column gives up 20 and neighbouring items end up 30 apart.
        int start = column * between / span;
        int end = between - (column + 1) * between / span;
        int lineStart = row == 0 && mHideFirstRowTopOffset ? 0 : lineGap;
        if (mOrientation == 1) {
            outRect.set(start, lineStart, end, 0);
        } else {
            outRect.set(lineStart, start, 0, end);
        }
    }
}
