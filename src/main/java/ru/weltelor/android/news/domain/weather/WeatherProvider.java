/*
 * Weather data source: city search and listing, current conditions and daily forecasts, each
 * returned as an RxJava Observable.
 */
package ru.weltelor.android.news.domain.weather;

import java.util.List;

import rx.Observable;

public interface WeatherProvider {
    Observable<List<City>> searchCities(String name);

    Observable<WeatherItemCurrent> getCurrentWeather(City city);

    Observable<List<City>> getCities(String regionId);

    Observable<List<WeatherItemDay>> getForecasts(City city);
}
