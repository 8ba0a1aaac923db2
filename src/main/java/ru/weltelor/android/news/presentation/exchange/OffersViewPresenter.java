/*
 * Runs the same loading, loaded or failed cycle as the currency presenter for exchange offers:
 * each step stores a new OffersModel and pushes it to the attached view, with the no-op emptyView
 * attached when none is given. loadOffers publishes a loading state that keeps the old offers,
 * then calls the interactor with the current city and refresh flag. onNext replaces the model with
 * the result, while onError keeps the old offers next to the error. model and city are public, so
 * other code can read or set them between calls.
 */
package ru.weltelor.android.news.presentation.exchange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import javax.inject.Inject;

import ru.weltelor.android.news.app.exchange.CompositeOffers;
import ru.weltelor.android.news.domain.exchange.OffersInteractor;
import ru.weltelor.android.news.domain.exchange.OffersParams;
import ru.weltelor.android.news.domain.exchange.WeltelorCity;
import ru.weltelor.android.news.utils.SimpleSubscriber;
import ru.weltelor.android.utils.library.presentation.common.BasePresenter;

/**
 * Представление на основании данных об предложениях по обмену валют
 */
public class OffersViewPresenter extends BasePresenter<BaseOffersView> {

    public final OffersInteractor interactor;
    public OffersModel model;
    /**
     * Read on each loadOffers call and copied into OffersParams, so a change takes effect only on
     * the next load.
     */
    public WeltelorCity city;

    /**
     * Конструктор
     * @param interactor interactor загрузки данных о предложениях по обмену валют
     */
    @Inject
    public OffersViewPresenter(OffersInteractor interactor) {
        this.interactor = interactor;
        this.model = OffersModel.empty();
        super.attachView(emptyView);
    }

    @Override
    public final void attachView(@Nullable BaseOffersView offersView) {
        if (offersView == null) {
            super.attachView(emptyView);
        } else {
            super.attachView(offersView);
            offersView.showOffers(model);
        }
    }

    /**
     * Загрузить предложения по обмену валют заново и отдать их на отображение
     *
     * @param refresh признак принудительной загрузки
     */
    @UiThread
    public final void loadOffers(boolean refresh) {
        model = OffersModel.loading(model.offers);
        view.showOffers(model);

        OffersParams params = new OffersParams(city, refresh);
        interactor.execute(params, new SimpleSubscriber<CompositeOffers>() {
            @Override
            public void onNext(CompositeOffers compositeOffers) {
                model = OffersModel.loaded(compositeOffers);
                view.showOffers(model);
            }

            @Override
            public void onError(Throwable e) {
                model = OffersModel.failed(model.offers, e);
                view.showOffers(model);
            }
        });
    }

    /**
     * Загрузить предложения по обмену валют, если это не было сделано ранее
     */
    @UiThread
    public final void loadIfNeeded() {
        // Example: after a failed load error is non-null, so this no longer loads; only an
        // explicit loadOffers call retries, and its loading state clears the error.
        if (model.offers == null && !model.loading && model.error == null)
            loadOffers(false);
    }

    private static final BaseOffersView emptyView = new BaseOffersView() {
        @Override
        public final void showOffers(@NonNull OffersModel model) {
        }
    };

}
