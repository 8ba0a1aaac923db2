/*
 * Loads terms-of-use text through a TermsOfUseInteractor and shows the state on the attached
 * BaseTermsOfUseView. The loading flag lets one request run at a time; the anonymous subscriber
 * clears it and passes the text or the error to the view attached at that moment. A stub view
 * keeps the last error or text while no real view is attached, and attachView replays them or
 * shows loading. cancel resets the flag and clears the interactor's subscriptions.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.domain.mcc.TermsOfUseInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscriber;

/**
 * Базовый presenter с функциональностью загрузки пользовательских условий.
 */
public class TermsOfUseViewPresenter extends BasePresenter<BaseTermsOfUseView> {

    private static class StubTermsOfUseView implements BaseTermsOfUseView {

        Throwable error;
        String terms = null;

        @Override
        public void showLoading() {
            error = null;
        }

        @Override
        public void showError(Throwable throwable) {
            error = throwable;
        }

        @Override
        public void showTerms(String terms) {
            this.terms = terms;
        }

    }

    private final TermsOfUseInteractor interactor;

    private boolean loading = false;

    @Inject
    public TermsOfUseViewPresenter(TermsOfUseInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Each call shows loading, but a request starts only when loading is false, so a second call
     * during a running request does not fetch its page.
     */
    public void loadTerms(int page) {
        view.showLoading();
        if (!loading) {
            loading = true;
            interactor.execute(page, new Subscriber(){
                @Override
                public void onNext(Object o) {
                    // The cast expects the interactor to emit a String; loading is cleared before
                    // the view sees the text, so a new request can start from the callback.
                    String terms = (String) o;
                    loading = false;
                    view.showTerms(terms);
                }

                @Override
                public void onCompleted() { }

                @Override
                public void onError(Throwable throwable) {
                    loading = false;
                    view.showError(throwable);
                }
            });
        }
    }

    @Override
    public void attachView(BaseTermsOfUseView view) {
        if (view == null) {
            view = new StubTermsOfUseView();
        }
        // Taken before the base class attaches the new view; replay happens only when the view
        // attached until now was a stub.
        StubTermsOfUseView lastView =
                view != null && this.view instanceof StubTermsOfUseView ? (StubTermsOfUseView) this.view : null;
        super.attachView(view);
        if (loading) {
            view.showLoading();
        } else if (lastView != null) {
            if (lastView.error != null) {
                view.showError(lastView.error);
            } else if (lastView.terms != null) {
                view.showTerms(lastView.terms);
            }
        }
    }

    /**
     * Resetting the flag lets the next loadTerms start a new request; clearing the interactor's
     * subscriptions collection is the only other step.
     */
    public void cancel() {
        this.loading = false;
        interactor.subscriptions.clear();
    }

}
