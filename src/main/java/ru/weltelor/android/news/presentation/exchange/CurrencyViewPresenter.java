/*
 * Drives a currency-rate view through a loading, then loaded or failed, cycle: each state is a new
 * CurrencyModel stored in model and pushed to the attached view. loadCurrency first publishes a
 * loading state, then runs the interactor, whose callbacks replace model with the result or the
 * error. loadIfNeeded starts a load only from the untouched initial state. A view attached later
 * gets the current model at once, and the no-op emptyView is attached whenever no real view is
 * given, so pushes need no null checks.
 */
package ru.weltelor.android.news.presentation.exchange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import javax.inject.Inject;

import ru.weltelor.android.news.app.exchange.CompositeCurrency;
import ru.weltelor.android.news.domain.exchange.CurrencyInteractor;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

/**
 * Представление на основании данных о курсах валют
 */
public class CurrencyViewPresenter extends BasePresenter<BaseCurrencyView> {

    public final CurrencyInteractor interactor;
    private CurrencyModel model;

    /**
     * Конструктор
     * @param interactor interactor загрузки данных о курсе валют
     */
    @Inject
    public CurrencyViewPresenter(CurrencyInteractor interactor) {
        this.interactor = interactor;
        this.model = CurrencyModel.empty();
        super.attachView(emptyView);
    }

    @Override
    public final void attachView(@Nullable BaseCurrencyView currencyView) {
        if (currencyView == null) {
            super.attachView(emptyView);
        } else {
            super.attachView(currencyView);
            currencyView.showCurrency(model);
        }
    }

    /**
     * Загрузить курс валют заново и отдать его на отображение
     *
     * @param refresh признак принудительной загрузки
     */
    @UiThread
    public final void loadCurrency(boolean refresh) {
        // Keeps the last loaded currency while loading and clears any previous error.
        model = CurrencyModel.loading(model.currency);
        view.showCurrency(model);

        interactor.execute(refresh, new SimpleSubscriber<CompositeCurrency>() {
            @Override
            public void onNext(CompositeCurrency currency) {
                model = CurrencyModel.loaded(currency);
                view.showCurrency(model);
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the last loaded currency so the view can still show it next to the error.
                model = CurrencyModel.failed(model.currency, e);
                view.showCurrency(model);
            }
        });
    }

    /**
     * Загрузить курс валют, если это не было сделано ранее
     */
    @UiThread
    public final void loadIfNeeded() {
        if (model.currency == null && !model.loading && model.error == null)
            loadCurrency(false);
    }

    private static final BaseCurrencyView emptyView = new BaseCurrencyView() {
        @Override
        public final void showCurrency(@NonNull CurrencyModel model) {
        }
    };



}
