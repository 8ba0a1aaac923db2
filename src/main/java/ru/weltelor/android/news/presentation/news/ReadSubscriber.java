/*
 * Handles a successful read mark for DetailsViewPresenter: it records the read with
 * AppRateDataStorage, then posts a ReadUpdatedEvent marking the presenter's current newsId as
 * read.
 */
package ru.weltelor.android.news.presentation.news;

import ru.weltelor.android.news.app.events.ReadUpdatedEvent;
import ru.weltelor.android.news.utils.SimpleSubscriber;

public class ReadSubscriber extends SimpleSubscriber {

    final DetailsViewPresenter presenter;

    public ReadSubscriber(DetailsViewPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        presenter.appRateDataStorage.onArticleRead();
        presenter.eventBus.post(new ReadUpdatedEvent(presenter.newsId, true));
    }
}
