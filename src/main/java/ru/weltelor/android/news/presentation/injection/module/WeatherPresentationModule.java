/*
 * Declares how the weather screen is built. A WeatherInteractor is made from two schedulers, a
 * WeatherProvider and a WeatherManager, and a WeatherLocalInteractor is made from two schedulers
 * and the WeatherManager alone. A WeatherViewPresenter then receives both interactors along with a
 * NetworkNotificationManager and the WeatherManager. All three methods request a WeatherManager,
 * and all three are static and marked @ViewScope.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.domain.weather.WeatherInteractor;
import ru.weltelor.android.news.domain.weather.WeatherLocalInteractor;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.news.presentation.weather.WeatherViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

@dagger.Module
public class WeatherPresentationModule {

    @Provides
    @ViewScope
    public static WeatherInteractor provideWeatherInteractor(
            @Named(DomainModule.IO_SCHEDULER) Scheduler firstScheduler,
            @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
            WeatherProvider weatherProvider, WeatherManager weatherManager) {

        return new WeatherInteractor(firstScheduler, secondScheduler, weatherProvider, weatherManager);
    }

    /**
     * Unlike the other interactors, this one takes the scheduler bound under
     * NewsDomainModule.LOCAL_SCHEDULER as its first scheduler instead of the IO scheduler. The
     * second scheduler is still the main-thread one.
     */
    @Provides
    @ViewScope
    public static WeatherLocalInteractor provideWeatherLocalInteractor(
            @Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler firstScheduler,
            @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler secondScheduler,
            WeatherManager weatherManager) {

        return new WeatherLocalInteractor(firstScheduler, secondScheduler, weatherManager);
    }

    @Provides
    @ViewScope
    public static WeatherViewPresenter provideWeatherViewPresenter(
            WeatherInteractor interactor, WeatherLocalInteractor localInteractor,
            NetworkNotificationManager networkNotificationManager, WeatherManager weatherManager) {

        return new WeatherViewPresenter(interactor, localInteractor, networkNotificationManager, weatherManager);
    }
}
