/*
 * Fetches a city's current weather and its forecast list from WeatherProvider and joins each pair
 * into one WeatherItems tagged with that city. Each result is saved through WeatherManager before
 * it reaches the subscriber.
 */
package ru.weltelor.android.news.domain.weather;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.weather.WeatherManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func2;

public class WeatherInteractor extends Interactor<WeatherItems, City> {
    private final WeatherProvider weatherProvider;
    private final WeatherManager weatherManager;

    @Override
    public final Observable<WeatherItems> createObservable (final City city) {
        // запросим текущую погоду и отдельно прогноз
        return weatherProvider.getCurrentWeather(city)
                .zipWith(weatherProvider.getForecasts(city), new Func2<WeatherItemCurrent, List<WeatherItemDay>, WeatherItems>() {
                    @Override
                    public WeatherItems call(WeatherItemCurrent weatherItemCurrent, List<WeatherItemDay> weatherItemDays) {
                        WeatherItems weatherItems = new WeatherItems();
                        weatherItems.setCity(city);
                        weatherItems.setCurrent(weatherItemCurrent);
                        weatherItems.setForecasts(weatherItemDays);
                        return weatherItems;
                    }
                })
                .doOnNext(new Action1<WeatherItems>() {
                    @Override
                    public void call (WeatherItems weatherItems) {
                        weatherManager.saveItems(weatherItems);
                    }
                });
    }

    @Inject
    public WeatherInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                             @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainscheduler,
                             WeatherProvider weatherProvider,
                             WeatherManager weatherManager) {
        // The superclass receives the I/O scheduler first and the main-thread scheduler second.
        super(ioScheduler, mainscheduler);
        this.weatherProvider = weatherProvider;
        this.weatherManager = weatherManager;
    }

}
