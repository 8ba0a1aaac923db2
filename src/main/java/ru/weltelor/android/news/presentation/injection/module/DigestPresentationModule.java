/*
 * Declares how the digest screen's presenter and its two interactors are built.
 * provideDigestViewPresenter takes the DigestInteractor and DigestLocalInteractor produced by the
 * other two methods, so both are resolved before the presenter. The local interactor receives
 * NewsDomainModule's LOCAL_SCHEDULER as its first scheduler, while DigestInteractor receives
 * DomainModule's IO_SCHEDULER. Both get the main-thread scheduler second. All three methods are
 * static, so they can be called without a module instance.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.digest.DigestInteractor;
import ru.weltelor.android.news.domain.digest.DigestLocalInteractor;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.presentation.digest.DigestViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

/**
 * The annotation makes this class a Dagger source of bindings; it holds no fields and no state.
 */
@dagger.Module
public class DigestPresentationModule {

    @Provides
    @ViewScope
    public static DigestLocalInteractor provideDigestLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstScheduler,
                                                                     @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                                     NewsManager newsManager,
                                                                     WeatherManager weatherManager,
                                                                     ExchangeManager exchangeManager,
                                                                     UserPreferencesInfoStorage userPreferencesInfoStorage) {
        // The schedulers are passed on in the order received. Both are Scheduler, so the
        // constructor can tell them apart only by position.
        return new DigestLocalInteractor(firstScheduler,
                secondScheduler,
                newsManager,
                weatherManager,
                exchangeManager,
                userPreferencesInfoStorage);
    }

    /**
     * Unlike the local interactor, this one takes a NewsProvider, WeatherProvider and
     * ExchangeProvider alongside the matching managers, and its first scheduler is the IO
     * scheduler rather than the local one.
     */
    @Provides
    @ViewScope
    public static DigestInteractor provideDigestInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
                                                           @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
                                                           NewsProvider newsProvider,
                                                           NewsManager newsManager,
                                                           WeatherProvider weatherProvider,
                                                           WeatherManager weatherManager,
                                                           ExchangeProvider exchangeProvider,
                                                           ExchangeManager exchangeManager) {
        // Arguments follow the declared order, with each provider placed directly before its
        // matching manager.
        return new DigestInteractor(firstScheduler,
                secondScheduler,
                newsProvider,
                newsManager,
                weatherProvider,
                weatherManager,
                exchangeProvider,
                exchangeManager);
    }

    /**
     * ExchangeManager, WeatherManager and UserPreferencesInfoStorage reach the presenter directly
     * here, and DigestLocalInteractor also receives them in provideDigestLocalInteractor, so the
     * presenter and that interactor share whatever instances the component supplies for these
     * types.
     */
    @Provides
    @ViewScope
    public static DigestViewPresenter provideDigestViewPresenter(DigestInteractor digestInteractor,
                                                                 DigestLocalInteractor digestLocalInteractor,
                                                                 EventBus eventBus,
                                                                 NetworkNotificationManager networkNotificationManager,
                                                                 ExchangeManager exchangeManager,
                                                                 WeatherManager weatherManager,
                                                                 UserPreferencesInfoStorage userPreferencesInfoStorage) {
        // Both interactors come first, then the event bus and network notification manager, then
        // the three shared dependencies.
        return new DigestViewPresenter(digestInteractor,
                digestLocalInteractor,
                eventBus,
                networkNotificationManager,
                exchangeManager,
                weatherManager,
                userPreferencesInfoStorage);
    }

}
