/*
 * Adapts a SwipeRefreshLayout to SwipeAwareScrollListener.Target by forwarding both calls to the
 * layout. The methods are final, so subclasses cannot change this forwarding.
 */
package ru.weltelor.android.news.utils;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutTarget implements SwipeAwareScrollListener.Target {

    protected final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshLayoutTarget(@NonNull SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }

    @Override
    public final void setEnabled(boolean b) {
        refreshLayout.setEnabled(b);
    }
}
