/*
 * Rx callback that forwards a favorite change for an article id to the digest presenter's current
 * view; while the placeholder is attached, the change is buffered for replay.
 */
package ru.weltelor.android.news.presentation.digest;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;

import rx.functions.Action1;

public class FavoriteUpdatedAction implements Action1<FavoriteUpdatedEvent> {
    final DigestViewPresenter presenter;

    public FavoriteUpdatedAction(DigestViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // rx.functions.Action1
    public void call(FavoriteUpdatedEvent event) {
        this.presenter.view.setFavorite(event.articleId, event.isFavorite);
    }
}
