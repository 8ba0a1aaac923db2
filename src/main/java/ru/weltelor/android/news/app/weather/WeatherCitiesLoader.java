/*
 * Loads the weather city list. It prefers the copy that WeatherManager parses from storage and
 * otherwise requests the list from WeatherProvider, saving the reply back as JSON. Dependencies
 * are injected in the constructor, and the result is never null.
 */
package ru.weltelor.android.news.app.weather;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherProvider;
import ru.weltelor.android.utils.library.app.MyAsyncTaskLoader;
import ru.weltelor.android.utils.library.app.UniqueInt;

import rx.functions.Action1;
import rx.observables.BlockingObservable;

/**
 * Загружает список городов
 */
public class WeatherCitiesLoader extends MyAsyncTaskLoader<List<City>> {
    public static final int uniqueId = UniqueInt.next();
    @Inject WeatherManager weatherManager;
    @Inject WeatherProvider weatherProvider;

    public WeatherCitiesLoader(Context context) {
        super(context);
        ((App) context.getApplicationContext()).appComponent.injectWeatherCitiesLoader(this);
    }

    @Override
    public List<City> loadInBackground() {
        return loadCities();
    }

    /**
     * Загрузить список городов из кэша; если кэша нет или он устарел, загрузить с сервера
     * @return {List<City> cities}
     */
    private List<City> loadCities() {
        List<City> cities = weatherManager.loadCities();
        // Holds the storage settings' isExpired answer for the "cities_last_update" key with empty
        // data; a false answer triggers the server request, as a missing cache does.
        boolean citiesFresh = weatherManager.storage.getSettings().isExpired("cities_last_update", "");
        if (cities == null || !citiesFresh) {
            try {
                // Blocks the calling thread until getCities emits its first list; doOnNext writes
                // that list to storage as JSON before first() returns it.
                cities = BlockingObservable.from(weatherProvider
                        .getCities("76")
                        .doOnNext(new Action1<List<City>>() {
                            @Override
                            public void call(List<City> cities) {
                                weatherManager.storage.setCitiesJson(new Gson().toJson(cities));
                            }
                        }))
                        .first();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        // Gives a non-null result when there was no cache and the request failed.
        if (cities == null) {
            cities = new ArrayList<>();
        }
        return cities;
    }
}
