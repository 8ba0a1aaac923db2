/*
 * Searches cities by name through WeatherProvider. An HTTP 404 becomes an empty result list, so a
 * search with no match completes normally instead of failing. Any other error still reaches the
 * subscriber. Both schedulers go to the Interactor superclass unchanged.
 */
package ru.weltelor.android.news.domain.weather;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class WeatherCitiesInteractor extends Interactor<List<City>, String> {
    private final WeatherProvider weatherProvider;

    @Override
    protected final Observable <List<City>> createObservable (String query) {
        return weatherProvider.searchCities(query)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<City>>>() {
                    @Override
                    public Observable<? extends List<City>> call(Throwable throwable) {
                        // The instanceof check must come first, because only HttpException carries
                        // an HTTP status code to cast for.
                        if (throwable instanceof HttpException &&
                                ((HttpException)throwable).code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            // вернем пустой список
                            return Observable.<List<City>>just(Collections.<City>emptyList());
                        } else {
                            // пробросим другие ошибки
                            return Observable.error(throwable);
                        }
                    }
                });
    }

    @Inject
    public WeatherCitiesInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                                    @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainscheduler,
                                    WeatherProvider weatherProvider) {
        super(ioScheduler, mainscheduler);
        this.weatherProvider = weatherProvider;
    }

}
