/*
 * Declares the Retrofit GET calls to the weather service, each returning an RxJava stream that
 * carries the parsed response body.
 */
package ru.fenroria.news.lib.weather.data.api

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url
import ru.fenroria.news.lib.core.websocket.model.ResponceResult
import ru.fenroria.news.lib.weather.data.response.CitiesResponse
import ru.fenroria.news.lib.weather.data.response.CurrentResponse
import ru.fenroria.news.lib.weather.data.response.ForecastResponse

interface WeatherApiService {
    @GET(CURRENT_WEATHER_REQUEST)
    fun loadCurrent(@Query("city") cityAlias: String): Observable<CurrentResponse>

    @GET(CITIES_REQUEST)
    fun loadCities(@Query("region") regionId: Int): Observable<CitiesResponse>

    /**
     * Shares its path with loadCities and differs only by sending the search text as the q
     * parameter instead of a region id.
     */
    @GET(QUERY_CITIES_REQUEST)
    fun searchCities(@Query("q") query: String): Observable<CitiesResponse>

    @GET(FORECAST_WEATHER_REQUEST)
    fun loadForecast(@Query("city") cityAlias: String): Observable<ForecastResponse>

    /**
     * Requests a URL chosen at call time with a caller-supplied Accept header, and emits exactly
     * one result or an error.
     */
    @GET
    fun loadList(@Url url: String, @Header("Accept") accept: String): Single<ResponceResult>
}
