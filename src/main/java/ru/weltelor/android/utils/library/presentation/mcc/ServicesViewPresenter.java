/*
 * Loads pages of Services through a ServicesInteractor and shows the state on the attached
 * BaseServicesView. The loading flag allows one request at a time; the anonymous subscriber clears
 * it and passes the result or error to whatever view is attached when it arrives. A stub view
 * keeps the last error or services while no real view is attached, and attachView replays them, or
 * shows loading if a request is still running.
 */
package ru.weltelor.android.utils.library.presentation.mcc;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.domain.mcc.Services;
import ru.weltelor.android.utils.library.domain.mcc.ServicesInteractor;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

import rx.Subscriber;

/**
 * Базовый presenter с функциональностью загрузки услуг.
 */
public class ServicesViewPresenter extends BasePresenter<BaseServicesView> {

    private static class StubServicesView implements BaseServicesView {

        Throwable error;
        Services services = null;

        @Override
        public void showError(Throwable throwable) {
            error = throwable;
        }

        @Override
        public void showLoading() {
            error = null;
        }

        @Override
        public void showServices(Services services) {
            this.services = services;
        }

    }

    public final ServicesInteractor interactor;

    public boolean loading = false;

    @Inject
    public ServicesViewPresenter(ServicesInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Each call shows loading, but a request starts only when none is running; a call for page 2
     * made while page 1 loads just shows loading again, and page 2 is not fetched.
     */
    public void loadServices(int page) {
        view.showLoading();
        if (!loading) {
            loading = true;
            interactor.execute(page, new Subscriber(){
                @Override
                public void onNext(Object o) {
                    // The cast expects the interactor to emit Services; loading is cleared before
                    // the view is told, so the view can ask for another page at once.
                    Services services = (Services) o;
                    loading = false;
                    view.showServices(services);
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
    public void attachView(BaseServicesView view) {
        if (view == null) {
            view = new StubServicesView();
        }
        StubServicesView lastView = view != null && this.view instanceof StubServicesView
                ? (StubServicesView) this.view : null;
        super.attachView(view);
        if (loading) {
            view.showLoading();
        } else if (lastView != null) {
            if (lastView.error != null) {
                view.showError(lastView.error);
            } else if (lastView.services != null) {
                view.showServices(lastView.services);
            }
        }
    }

}
