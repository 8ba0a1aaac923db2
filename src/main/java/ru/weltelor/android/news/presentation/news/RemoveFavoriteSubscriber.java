/*
 * Completes a favorite removal started from the details screen. Either outcome clears the
 * presenter's favoriteInProgress flag; success also posts a FavoriteUpdatedEvent with favorite
 * false for the current newsId, while a failure posts nothing.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.app.events.FavoriteUpdatedEvent;
import ru.weltelor.android.news.utils.SimpleSubscriber;

public class RemoveFavoriteSubscriber extends SimpleSubscriber {

    final DetailsViewPresenter presenter;

    public RemoveFavoriteSubscriber(DetailsViewPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        presenter.favoriteInProgress = false;
        presenter.eventBus.post(new FavoriteUpdatedEvent(presenter.newsId, false, "details"));
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.favoriteInProgress = false;
    }
}
