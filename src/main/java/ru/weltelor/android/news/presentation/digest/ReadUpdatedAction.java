/*
 * Rx callback that forwards a read-state change for an article id to the digest presenter's
 * current view; while the placeholder is attached, it is buffered for replay.
 */
package ru.weltelor.android.news.presentation.digest;

import ru.weltelor.android.news.app.events.ReadUpdatedEvent;

import rx.functions.Action1;

public class ReadUpdatedAction implements Action1<ReadUpdatedEvent> {
    final DigestViewPresenter presenter;

    public ReadUpdatedAction(DigestViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // rx.functions.Action1
    public void call(ReadUpdatedEvent event) {
        this.presenter.view.setRead(event.articleId, event.isRead);
    }
}
