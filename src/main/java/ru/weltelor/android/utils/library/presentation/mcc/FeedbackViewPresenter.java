/*
 * Holds a FeedbackInteractor for sending feedback and keeps the loading flag that
 * FeedbackSubscriber clears when a result arrives. While no view is attached, a stub records the
 * last error or success. Attaching a view shows progress if a request is still loading; otherwise
 * it replays the stub's error, or its success when no error was kept.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.domain.mcc.FeedbackInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

/**
 * Базовый presenter с функциональностью обратной связи.
 */
public class FeedbackViewPresenter extends BasePresenter<BaseFeedbackView> {

    /**
     * showProgress clears a kept error but not a kept success.
     */
    private static class StubFeedbackView implements BaseFeedbackView {

        Throwable error;
        boolean success = false;

        @Override
        public void showProgress() {
            error = null;
        }

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
        }

        @Override
        public void onSuccess() {
            success = true;
        }

    }

    public final FeedbackInteractor interactor;

    public boolean loading = false;

    @Inject
    public FeedbackViewPresenter(FeedbackInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(BaseFeedbackView view) {
        if (view == null) {
            view = new StubFeedbackView();
        }
        StubFeedbackView lastView = view != null && this.view instanceof StubFeedbackView
                ? (StubFeedbackView) this.view : null;
        super.attachView(view);
        // A running request wins over anything the stub kept, and a kept error is replayed in
        // preference to success.
        if (loading) {
            view.showProgress();
        } else if (lastView != null) {
            if (lastView.error != null) {
                view.onError(lastView.error);
            } else if (lastView.success) {
                view.onSuccess();
            }
        }
    }


}
