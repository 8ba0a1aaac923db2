/*
 * Gives every item of a RecyclerView the same fixed gap, in pixels, on all four sides, through the
 * offsets the list asks its decorations for.
 */
package ru.weltelor.android.utils.library.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing on every side of each list item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    /** @param spacing the spacing on each side of an item, px */
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All four sides get the one value, so neighbouring items sit twice the spacing apart: 8
        // px each makes a 16 px gap between two items.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
