/*
 * Declares how the weather city screen is built. A WeatherCitiesInteractor is made from an IO
 * scheduler, a main-thread scheduler and a WeatherProvider, and a WeatherCityViewPresenter is made
 * from that interactor plus a NetworkNotificationManager. Both methods are static and marked
 * @ViewScope, so one instance of each is kept within that scope.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.domain.weather.WeatherCitiesInteractor;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.presentation.weather.WeatherCityViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

@dagger.Module
public class WeatherCityPresentationModule {

    @Provides
    @ViewScope
    public static WeatherCitiesInteractor provideWeatherCitiesInteractor(
            @Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
            @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
            WeatherProvider weatherProvider) {

        // Scheduler order matters here: the IO-named scheduler goes first and the main-thread one
        // second, matching the constructor's parameter positions.
        return new WeatherCitiesInteractor(firstScheduler, secondScheduler, weatherProvider);
    }

    @Provides
    @ViewScope
    public static WeatherCityViewPresenter provideWeatherCityViewPresenter(
            WeatherCitiesInteractor interactor,
            NetworkNotificationManager networkNotificationManager) {

        return new WeatherCityViewPresenter(interactor, networkNotificationManager);
    }
}
