package ru.weltelor.android.news.utils;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * {@link RecyclerView.ItemDecoration} that draws a background behind {@link RecyclerView} items while they are animated.
 *
 * <p>
 *     During {@link RecyclerView} animations items may be moved upwards or downwards, so a gap may appear
 *     between an upper item and a lower item. This class fills that gap with the background color.
 * </p>
 * <p>
 *     {@link BackgroundItemDecoration} assumes {@link RecyclerView}'s items span to whole width of {@link RecyclerView}.
 * </p>
 */
public class BackgroundItemDecoration extends RecyclerView.ItemDecoration {
    Drawable background;

    /**
     * Create a {@link BackgroundItemDecoration} with a given color as a background.
     *
     * @param color {@link ColorInt} for backdround to be drawn with
     */
    public BackgroundItemDecoration(@ColorInt int color) {
        this.background = new ColorDrawable(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!parent.getItemAnimator().isRunning()) {
            // animator is not running, so there are no gaps to fill
            super.onDraw(c, parent, state);
        } else {
            // fill the space between the last item moving up and the first item moving down


            View top = null;
            View bottom = null;
            int width = parent.getWidth();
            // Layout manager children are in layout order, so "top" ends as the last child moving
            // up and "bottom" as the first child moving down.
            int childCount = parent.getLayoutManager().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getLayoutManager().getChildAt(i);
                if (child.getTranslationY() < 0) {
                    top = child;
                } else if (child.getTranslationY() > 0) {
                    if (bottom == null) {
                        bottom = child;
                    }
                }
            }

            int top1 = 0;
            int bottom1 = 0;
            // With both neighbours known, the gap runs from the moved bottom edge of the upper
            // item to the moved top edge of the lower item.
            if (top != null && bottom != null) {
                top1 = top.getBottom() + (int) top.getTranslationY();
                bottom1 = bottom.getTop() + (int) bottom.getTranslationY();
            } else if (top != null) {
                top1 = top.getBottom() + (int) top.getTranslationY();
                bottom1 = top.getBottom();
            } else if (bottom != null) {
                top1 = bottom.getTop();
                bottom1 = bottom.getTop() + (int) bottom.getTranslationY();
            }

            // With no translated child both bounds stay 0, so an empty rectangle is drawn.
            background.setBounds(0, top1, width, bottom1);
            background.draw(c);
        }
    }
}
