/*
 * Ends one feedback request: it clears the presenter's loading flag and then tells the presenter's
 * current view about the error or the success.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import rx.Subscriber;

public class FeedbackSubscriber extends Subscriber {

    final FeedbackViewPresenter presenter;

    public FeedbackSubscriber(FeedbackViewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Completion is ignored; only onNext or onError clear loading.
     */
    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable throwable) {
        presenter.loading = false;
        presenter.view.onError(throwable);
    }

    @Override
    public void onNext(Object o) {
        presenter.loading = false;
        presenter.view.onSuccess();
    }

}
