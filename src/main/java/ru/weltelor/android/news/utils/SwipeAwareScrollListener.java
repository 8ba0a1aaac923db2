/*
 * Enables a swipe-to-refresh control when the list rests at its top edge. After each scroll-state
 * change it checks the first visible child and passes the verdict to a Target, but it leaves the
 * target alone while that target is refreshing.
 */
package ru.weltelor.android.news.utils;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SwipeAwareScrollListener extends RecyclerView.OnScrollListener {
    /**
     * When false, scroll events leave the target's enabled state as it is.
     */
    public boolean enabled = true;

    public interface Target {
        boolean isRefreshing();

        void setEnabled(boolean b);
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface SwipeEdge {
    }

    private Target target;

    private int edge = 0;

    /**
     * Скроллинг на самый верх списка
     */
    public SwipeAwareScrollListener(Target target) {
        this(target, 0);
    }

    private SwipeAwareScrollListener(Target target, int edge) {
        this.target = target;
        this.edge = edge;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (enabled && !target.isRefreshing()) {
            boolean enable;
            if (edge == 0) {
                View topView = recyclerView.getChildAt(0);
                // True only when the first adapter item is laid out with its top at or below the
                // list's top, i.e. the list is fully scrolled up.
                enable = topView != null && topView.getTop() >= 0
                        && recyclerView.getLayoutManager().getPosition(topView) == 0;
            } else {
                View bottomView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                enable = bottomView != null && bottomView.getBottom() <= recyclerView.getBottom()
                        && recyclerView.getLayoutManager().getPosition(bottomView)
                        == recyclerView.getLayoutManager().getItemCount() - 1;
            }
            target.setEnabled(enable);
        }
    }
}
