/*
 * Sets item offsets for a grid of spanCount columns filled row by row. Cells on the grid's outer
 * edges get the edge spacing, and neighbouring cells get half of spacing each, so two adjacent
 * cells are separated by the full spacing. spanCount must be set above zero before layout.
 */
package ru.weltelor.android.news.utils;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalEdgeSpacing;
    public int verticalEdgeSpacing;

    public int spacing;
    public int spanCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        // A view with no layout position, such as one being removed, gets no offsets set here.
        if (position < 0) {
            return;
        }

        int edgeHorizontal = horizontalEdgeSpacing;
        int edgeVertical = verticalEdgeSpacing;
        int inner = spacing / 2; // space between neighbor elements

        if (position % spanCount == 0) { // first in row
            outRect.left = edgeHorizontal;
        } else {
            outRect.left = inner;
        }

        if (position % spanCount == spanCount - 1) { // last in row
            outRect.right = edgeHorizontal;
        } else {
            outRect.right = inner;
        }

        if (position < spanCount) { // first row
            outRect.top = edgeVertical;
        } else {
            outRect.top = inner;
        }

        int lastItemCount = state.getItemCount(); // total number of items
        int lastRowItemCount = lastItemCount % spanCount;
        // Start index of the last row: with 7 items and 3 columns it is 6; with 6 items the last
        // row is full, so it is 6 - 3 = 3.
        int lastRowItemAt = lastRowItemCount == 0 ? lastItemCount - spanCount : (lastItemCount / spanCount) * spanCount;
        if (position < lastRowItemAt) { // not in last row
            outRect.bottom = inner;
        } else {
            outRect.bottom = edgeVertical;
        }
    }
}
