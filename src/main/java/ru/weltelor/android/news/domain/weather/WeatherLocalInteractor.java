/*
 * Reads the saved weather for WeatherManager's default city. It wraps that weather, its freshness
 * flag and its last update time in a CompositeWeather. The work is deferred until subscription.
 * The named local scheduler and the main-thread scheduler are handed to the Interactor superclass.
 */
package ru.weltelor.android.news.domain.weather;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.weather.CompositeWeather;
import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class WeatherLocalInteractor extends Interactor {
    final WeatherManager weatherManager;

    @Override
    protected final Observable createObservable (Object nil) {
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                City city = weatherManager.getDefaultCity();
                WeatherItems items = weatherManager.loadItems(city);
                // With nothing stored, this builds a placeholder holding the city and an empty
                // forecast list, with current weather left null. Callers therefore always receive
                // items rather than null.
                if (items == null) {
                    items = new WeatherItems();
                    items.setCity(city);
                    items.setForecasts(new ArrayList<WeatherItemDay>());
                }
                // Freshness and last update are read after loading, even when the placeholder was
                // built.
                boolean fresh = weatherManager.isWeatherFresh(city);
                GregorianCalendar lastUpdate = weatherManager.getLastUpdate(city);
                return new CompositeWeather(items, fresh, lastUpdate);
            }
        });
    }

    @Inject
    public WeatherLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler ioScheduler,
                                  @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainscheduler,
                                  WeatherManager weatherManager) {
        super(ioScheduler, mainscheduler);
        this.weatherManager = weatherManager;
    }

}
