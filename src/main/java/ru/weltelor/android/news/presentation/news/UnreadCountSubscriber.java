/*
 * Receives unread counts for NewsListViewPresenter. The first positive count while countPending is
 * true starts a remote refresh instead of being shown, and later positive counts are displayed.
 * Every count clears countPending, so a zero count also ends the pending state.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.utils.SimpleSubscriber;

public class UnreadCountSubscriber extends SimpleSubscriber {
    final NewsListViewPresenter presenter;

    public UnreadCountSubscriber(NewsListViewPresenter newsListViewPresenter) {
        this.presenter = newsListViewPresenter;
    }

    @Override
    public void onNext(Object object) {
        Integer count = (Integer) object;
        if (count.intValue() > 0) {
            if (this.presenter.countPending) {
                this.presenter.loadRemoteNews();
            } else {
                this.presenter.view.showUnreadCount(count.intValue());
            }
        }
        this.presenter.countPending = false;
    }
}
