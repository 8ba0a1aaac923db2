/*
 * Changes when the pull-to-refresh gesture may begin by overriding canChildScrollUp, which the
 * base layout consults before it starts a refresh: while it returns true the pull is left to the
 * content.
 */
package ru.weltelor.android.utils.library.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh layout whose refresh gesture may start at the top edge of its content (edge 0,
 * the usual) or only once the content is scrolled to its bottom edge (edge 1).
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    private int swipeEdge = 0;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEdge(int swipeEdge) {
        this.swipeEdge = swipeEdge;
    }

    @Override
    public boolean canChildScrollUp() {
        // Edge 0, or a layout with no children, keeps the base behaviour; any other value acts as
        // the bottom edge.
        if (swipeEdge == 0 || getChildCount() == 0) {
            return super.canChildScrollUp();
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Direction 1 asks whether a child can still scroll down, so the gesture waits until
            // every child is at its end.
            if (getChildAt(i).canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }
}
