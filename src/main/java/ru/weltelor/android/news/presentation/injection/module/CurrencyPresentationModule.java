/*
 * Supplies the currency interactor and its presenter for a view scope. The interactor combines io
 * and main-thread schedulers with an ExchangeProvider, an ExchangeManager and a
 * NetworkNotificationManager, and the presenter is built from that interactor.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.CurrencyInteractor;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.presentation.exchange.CurrencyViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@Module
public class CurrencyPresentationModule {

    /**
     * The qualifiers tell the io subscribe scheduler apart from the main-thread observe scheduler;
     * the constructor takes them in this order.
     */
    @Provides
    @ViewScope
    public static CurrencyInteractor provideCurrencyInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                               @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                               ExchangeProvider exchangeProvider,
                                                               ExchangeManager exchangeManager,
                                                               NetworkNotificationManager networkNotificationManager) {
        // The result always comes from new, so it is never null and the factory's non-null check
        // cannot trip on it. How many instances are made per scope is governed by @ViewScope.
        return new CurrencyInteractor(subscribeScheduler, observeScheduler, exchangeProvider, exchangeManager, networkNotificationManager);
    }

    /**
     * Takes the interactor from the graph instead of constructing it, so the presenter receives
     * the scoped CurrencyInteractor of the same view scope.
     */
    @Provides
    @ViewScope
    public static CurrencyViewPresenter provideCurrencyViewPresenter(CurrencyInteractor currencyInteractor) {
        return new CurrencyViewPresenter(currencyInteractor);
    }
}
