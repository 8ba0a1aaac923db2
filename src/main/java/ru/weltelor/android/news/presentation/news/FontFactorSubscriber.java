/*
 * Bus listener for FavoritesViewPresenter that passes each font factor event's factor to the
 * attached view; the stub ignores it, so nothing is replayed later.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.app.events.FontFactorEvent;

import rx.functions.Action1;

public class FontFactorSubscriber implements Action1 {

    final FavoritesViewPresenter presenter;

    public FontFactorSubscriber(FavoritesViewPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        FontFactorEvent event = (FontFactorEvent) o;
        presenter.view.setFontFactor(event.factor);
    }
}
