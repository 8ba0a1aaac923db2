/*
 * Binds the offers screen for Dagger. An OffersInteractor is built from the IO and main-thread
 * schedulers, the ExchangeProvider, the ExchangeManager and the NetworkNotificationManager, and
 * OffersViewPresenter is built from that interactor. Both bindings are static and @ViewScope.
 */
package ru.weltelor.android.news.presentation.injection.module;

import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.exchange.OffersInteractor;
import ru.weltelor.android.news.presentation.exchange.OffersViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@dagger.Module
public class OffersPresentationModule {

    @Provides
    @ViewScope
    public static OffersInteractor provideOffersInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler, @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                           ExchangeProvider exchangeProvider,
                                                           ExchangeManager exchangeManager,
                                                           NetworkNotificationManager networkNotificationManager) {
        return new OffersInteractor(firstScheduler, secondScheduler, exchangeProvider, exchangeManager, networkNotificationManager);
    }

    /**
     * Depends only on the scoped OffersInteractor above, so within one view scope the presenter
     * shares that interactor instance.
     */
    @Provides
    @ViewScope
    public static OffersViewPresenter provideOffersViewPresenter(OffersInteractor offersInteractor) {
        return new OffersViewPresenter(offersInteractor);
    }
}
