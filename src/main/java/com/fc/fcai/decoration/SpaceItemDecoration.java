/*
 * Computes each grid cell's insets from its adapter position alone. Cells in every column give up
 * the same total width, and only the first row gets no top gap.
 */
package com.fc.fcai.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid: columnSpace between columns, rowSpace between rows, none at the edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpace;
    private final int columnSpace;

    public SpaceItemDecoration(int spanCount, int rowSpace, int columnSpace) {
        this.spanCount = spanCount;
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the position alone, so this holds only while every item fills one
        // cell and spanCount matches the layout manager's.
        int column = position % spanCount;
        // Each column gives up the same width, so the cells stay equal.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        // The bottom inset is never set, so rows are separated by rowSpace above them only.
        outRect.top = position < spanCount ? 0 : rowSpace;
    }
}
