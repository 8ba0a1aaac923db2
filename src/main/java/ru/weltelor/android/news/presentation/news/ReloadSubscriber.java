/*
 * Bus listener that only flags FavoritesViewPresenter for reload; the event's content is ignored,
 * and the list reloads on the next attachView.
 */
package ru.weltelor.android.news.presentation.news;

import rx.functions.Action1;

public class ReloadSubscriber implements Action1 {

    final FavoritesViewPresenter presenter;

    public ReloadSubscriber(FavoritesViewPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        presenter.reloadRequested = true;
    }
}
