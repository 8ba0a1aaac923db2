/*
 * After LoadingSubscriber clears the loading flag, opens feedback through the presenter's router,
 * which must already be set.
 */
package ru.weltelor.android.news.presentation.rate;

public class OpenFeedbackSubscriber extends AppRateViewPresenter.LoadingSubscriber {

    private final AppRateViewPresenter presenter;

    public OpenFeedbackSubscriber(AppRateViewPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onLoaded(Void result) {
        super.onLoaded(result);
        presenter.router.openFeedback();
    }
}
