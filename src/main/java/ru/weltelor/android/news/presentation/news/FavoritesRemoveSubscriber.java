/*
 * Completes a removal started on the favorites screen. On success it posts a FavoriteUpdatedEvent
 * with favorite false, which FavoritesViewPresenter's ReloadSubscriber turns into a reload request
 * once subscribeToEvents has run.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;
import ru.weltelor.android.news.utils.SimpleSubscriber;

public class FavoritesRemoveSubscriber extends SimpleSubscriber {

    final FavoritesViewPresenter presenter;
    final long newsId;

    public FavoritesRemoveSubscriber(FavoritesViewPresenter presenter, long newsId) {

        this.presenter = presenter;
        this.newsId = newsId;
    }

    @Override
    public void onNext(Object o) {

        presenter.eventBus.post(new FavoriteUpdatedEvent(newsId, false, "favorites"));
    }
}
