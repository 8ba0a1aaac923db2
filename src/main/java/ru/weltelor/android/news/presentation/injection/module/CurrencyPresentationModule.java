package ru.weltelor.android.news.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.CurrencyInteractor;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.presentation.exchange.CurrencyViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@Module
public class CurrencyPresentationModule {

    /**
     * Both scheduler parameters carry the same empty qualifier, so only their positions tell the
     * subscribe scheduler apart from the observe scheduler. Keep them in this order.
     */
    @Provides
    @ViewScope
    public static CurrencyInteractor provideCurrencyInteractor(@Named Scheduler subscribeScheduler,
                                                               @Named Scheduler observeScheduler,
                                                               ExchangeProvider exchangeProvider,
                                                               ExchangeManager exchangeManager,
                                                               NetworkNotificationManager networkNotificationManager) {
        return new CurrencyInteractor(subscribeScheduler, observeScheduler, exchangeProvider, exchangeManager, networkNotificationManager);
    }

    /**
     * Uses the interactor provided above, which is scoped to the same view.
     */
    @Provides
    @ViewScope
    public static CurrencyViewPresenter provideCurrencyViewPresenter(CurrencyInteractor currencyInteractor) {
        return new CurrencyViewPresenter(currencyInteractor);
    }
}
