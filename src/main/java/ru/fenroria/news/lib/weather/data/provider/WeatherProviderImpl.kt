/*
 * Implements WeatherProvider on top of WeatherApiService with RxJava chains of one shape: an API
 * call, flatMapIterable with a response-to-items object, map with an item-to-domain object, then
 * toList().toObservable(), so subscribers get one list when the source completes. The current
 * weather and forecast calls first join the aliases into one comma-separated string, so a single
 * request covers all of them. Forecasts are also filtered by age after mapping. The class holds no
 * state besides the injected service.
 */
package ru.fenroria.news.lib.weather.data.provider

import io.reactivex.Observable
import ru.fenroria.news.lib.weather.data.api.WeatherApiService
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class WeatherProviderImpl(private val weatherApiService: WeatherApiService) : WeatherProvider {

    /**
     * Регион 61 запрашиваем под номером 161
     */
    private fun handleRegion(region: Int): Int {
        return if (region == 61) 161 else region
    }

    override fun getCities(region: Int): Observable<List<WeatherCityData>> {
        return weatherApiService.loadCities(handleRegion(region))
                .flatMapIterable(CitiesToCityResponses)
                .map(CityResponseToWeatherCity)
                .toList()
                .toObservable()
    }

    override fun getCitiesByQuery(query: String): Observable<List<WeatherCityData>> {
        return weatherApiService.searchCities(query)
                .flatMapIterable(CitiesByQueryToCityResponses)
                .map(CityByQueryToWeatherCity)
                .toList()
                .toObservable()
    }

    /**
     * fromCallable defers the join until subscription, so the aliases are read at that moment;
     * aliases x and y become the query "x,y". An API error reaches subscribers instead of a
     * partial list.
     */
    override fun getCurrentWeather(aliases: Collection<String>): Observable<List<DetailsCurrentWeather>> {
        return Observable.fromCallable { aliases.joinToString(",") }
                .flatMap { weatherApiService.loadCurrent(it) }
                .flatMapIterable(CurrentResponseToWeatherItems)
                .map(CurrentWeatherItemToDetails)
                .toList()
                .toObservable()
    }

    /**
     * Filtering runs after mapping because ForecastFutureFilter reads the domain date, and the
     * clock is read again for each item as it passes.
     */
    override fun getForecast(aliases: Collection<String>): Observable<List<DetailsForecast>> {
        return Observable.fromCallable { aliases.joinToString(",") }
                .flatMap { weatherApiService.loadForecast(it) }
                .flatMapIterable(ForecastResponseToItems)
                .map(ForecastItemToDetails)
                .filter(ForecastFutureFilter)
                .toList()
                .toObservable()
    }

    companion object {
        /**
         * Milliseconds in one day, 86,400,000, which fits in Int; ForecastFutureFilter subtracts
         * it from the Long current time.
         */
        const val DAY = 24 * 60 * 60 * 1000
    }
}
