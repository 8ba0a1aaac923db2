/*
 * Declares Retrofit GET calls to the weather API, each returning an RxJava Observable that sends
 * its request on subscription.
 */
package ru.weltelor.android.news.api.weather;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.weltelor.android.news.api.weather.pojo.CitiesResponse;
import ru.weltelor.android.news.api.weather.pojo.CurrentResponse;
import ru.weltelor.android.news.api.weather.pojo.ForecastResponse;

import rx.Observable;

public interface WeatherApiService {

    /**
     * The leading slash makes the path resolve from the host root of the base URL;
     * loadCurrent("42") requests /api/v1/forecasts/current?city=42.
     */
    @GET("/api/v1/forecasts/current")
    Observable<CurrentResponse> loadCurrent(@Query("city") String cityId);

    @GET("/api/v1/forecasts/forecast")
    Observable<ForecastResponse> loadForecast(@Query("city") String cityId);

    @GET("/api/v1/cities")
    Observable<CitiesResponse> getCities(@Query("region") String regionId);

    /**
     * Same endpoint as getCities, but filters by q instead of region.
     */
    @GET("/api/v1/cities")
    Observable<CitiesResponse> searchCities(@Query("q") String query);
}
