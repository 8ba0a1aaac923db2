/*
 * Serves weather data by combining a local store with a remote provider, and keeps the city lists,
 * the chosen city and the widget city there. Region weather requests first reuse or refresh the
 * stored city list, then emit cached weather and, if needed, a network result. fromModel and
 * fromProvider share one AtomicBoolean per request: fromModel sets it when the cache is missing,
 * expired or a forced update is asked for, and fromProvider reads and clears it. Network results
 * are stored and then merged with the city list into WeatherData, in city order.
 */
package ru.fenroria.news.lib.weather.data

import io.reactivex.Observable
import io.reactivex.Single
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.MSK1
import ru.fenroria.news.lib.core.exception.CityNotFoundException
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.weather.data.provider.WeatherProvider
import ru.fenroria.news.lib.weather.data.storage.WeatherStorage
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.CityContainer
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.domain.entities.WeatherContainer
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class WeatherRepositoryImpl(
    private val weatherStorage: WeatherStorage,
    private val weatherProvider: WeatherProvider,
    private val networkManager: NetworkManager,
    private val preferencesFacade: PreferencesFacade
) : WeatherRepository {

    /**
     * fromCallable defers the storage write until subscription, so nothing is stored if the
     * Observable is never subscribed.
     */
    override fun addCities(cities: Collection<WeatherCityData>) = Observable.fromCallable{ weatherStorage.storeWeatherCitiesOrUpdate(cities)}!!

    override fun deleteCity(city: WeatherCityData) = Observable.fromCallable { weatherStorage.deleteCity(city) }!!

    override val chosenCity: Observable<String>
        get() = Observable.fromCallable { weatherStorage.getChosenCity() }!!

    /**
     * loadCitiesIfRequired gets its default empty list here, so the 24-hour freshness check is
     * skipped: when online with a nonzero region, the city list is fetched and stored every time,
     * and otherwise an empty list is emitted.
     */
    override val chosenCityData: Single<WeatherCityData>
        get() = loadCitiesIfRequired(region = region(preferencesFacade.currentRegionId))
            .map {
                // If the stored chosen city has an empty alias, the first loaded city is used
                // instead; with an empty list the stored value is returned as is.
                var city = weatherStorage.getCityData(weatherStorage.getChosenCity())
                if (city.alias.isEmpty() && it.isNotEmpty()) {
                    city = it[0]
                }
                city
            }
            .firstOrError()

    /**
     * An empty stored list reaches subscribers as a CityNotFoundException error, not as an empty
     * container.
     */
    override fun getCities(region: Int): Observable<CityContainer> = Observable.fromCallable {
        weatherStorage.getWeatherCities(region)
    }.map { weatherCityList ->
        if (weatherCityList.isEmpty()) {
            throw CityNotFoundException()
        }
        CityContainer(weatherCityList)
    }

    override fun getWeather(region: Int, isForcedUpdate: Boolean) =
        Observable.just(region)
            .map { weatherStorage.getWeatherCities(it) }
            .flatMap { loadCitiesIfRequired(it, region) }
            .flatMap { cities ->
                if (cities.isEmpty()) throw CityNotFoundException()
                // The cached emission comes first. fromModel sets shouldLoadFromNetwork while it
                // runs, and fromProvider is subscribed only after it completes, so its filter sees
                // that flag. Swapping the order would skip the network refresh. Each load has its
                // own flag, so loads running at once don't clear each other's.
                val shouldLoadFromNetwork = AtomicBoolean()
                Observable.concat(fromModel(cities, isForcedUpdate, shouldLoadFromNetwork),
                    fromProvider(cities, shouldLoadFromNetwork, region))
            }!!

    /**
     * No region is passed, so fromProvider never refetches the city list. firstOrError ends the
     * stream at the first item, so when the cache emits, fromProvider is never subscribed and
     * there is no refresh.
     */
    override fun getWeather(aliasesList: List<String>, isForcedUpdate: Boolean): Single<WeatherContainer> =
        Single.just(aliasesList).flatMap {
            val cities = weatherStorage.getWeatherCities(it)
            val shouldLoadFromNetwork = AtomicBoolean()
            Observable.concat(
                fromModel(cities, isForcedUpdate, shouldLoadFromNetwork),
                fromProvider(cities, shouldLoadFromNetwork)
            ).firstOrError()
        }

    override val widgetCity: WeatherCityData?
        get() = weatherStorage.getWidgetCity()

    override fun saveChosenCity(parameter: WeatherCityData) =
        Observable.fromCallable { weatherStorage.storeChosenCity(parameter.alias) }!!

    override fun saveWidgetCity(city: WeatherCityData?) {
        weatherStorage.saveWidgetCity(city)
    }

    /**
     * isOnline is read when this method is called, not on subscription, so a later subscription
     * sees the old state.
     */
    override fun searchCitiesByQuery(query: String): Observable<CityContainer> = Observable.just(networkManager.isOnline())
        .flatMap {
            if (!it) {
                throw NoInternetConnectionException()
            }
            weatherProvider.getCitiesByQuery(query)
        }
        .map { weatherCityData ->
            if (weatherCityData.isEmpty()) {
                throw CityNotFoundException()
            }
            CityContainer(weatherCityData)
        }

    override fun updateCities(cities: Collection<WeatherCityData>) =
        Observable.fromCallable{weatherStorage.storeWeatherCitiesOrUpdate(cities)}!!

    /**
     * Every failure here is swallowed by onErrorResumeNext, so the cache either emits one
     * container or completes empty; only the flag tells fromProvider what to do.
     */
    private fun fromModel(cities: List<WeatherCityData>, isForcedUpdate: Boolean, shouldLoadFromNetwork: AtomicBoolean) =
        Observable.just(cities)
                .filter { it.isNotEmpty() }
                .flatMap {
                    // A forced update emits nothing from the cache and goes straight to the
                    // network.
                    if (isForcedUpdate) {
                        shouldLoadFromNetwork.set(true)
                        throw Exception()
                    }
                    Observable.fromIterable(it)
                            .map { weatherCityData -> weatherCityData.alias }
                            .toList().toObservable()
                            .map { aliases ->
                                val currentWeather = weatherStorage.getCurrentWeather(aliases)
                                val forecasts = weatherStorage.getForecastWeather(aliases)
                                // Missing current weather counts as no cache, even if forecasts
                                // are stored.
                                if (currentWeather.isEmpty()) {
                                    shouldLoadFromNetwork.set(true)
                                    throw DataNotFoundException("")
                                }
                                merge(cities, currentWeather, forecasts)
                            }
                }
                .doOnNext { list ->
                    if (list.isEmpty()) {
                        shouldLoadFromNetwork.set(true)
                        throw DataNotFoundException("")
                    }
                    // Expired data is still emitted; it only sets the flag, and the container
                    // carries that flag so callers know a network result follows.
                    list.filter { data: WeatherData -> data.isExpired() }
                            .take(1).forEach { data: WeatherData? ->
                                shouldLoadFromNetwork.set(true)
                            }
                }
                .map{ WeatherContainer(it, shouldLoadFromNetwork.get())}
                .onErrorResumeNext(Observable.empty())

    /**
     * Example: a list whose first timeLog is 10 hours old gives 36,000,000 ms, below
     * CITIES_TIMEOUT of 86,400,000, so it is returned without a request. Only the first city's
     * timeLog is checked.
     */
    private fun loadCitiesIfRequired(list: List<WeatherCityData> = Collections.emptyList(), region: Int = 0): Observable<List<WeatherCityData>> {
        if (list.isNotEmpty()) {
            if (System.currentTimeMillis() - list[0].timeLog < CITIES_TIMEOUT) {
                return Observable.just(list)
            }
        }
        // Region 0 means no region is known, so the given list is returned even if stale or empty.
        if (networkManager.isOnline() && region != 0) {
            return weatherProvider.getCities(region)
                .doOnNext { t: List<WeatherCityData>? -> weatherStorage.storeWeatherCitiesOrUpdate(t!!) }
                .compose { cityUpdates ->
                    if (list.isNotEmpty()) {
                        // With an old list on hand, a provider failure falls back to it; with no
                        // list the error reaches the caller.
                        return@compose cityUpdates.onErrorResumeNext(Observable.just(list))
                    }
                    return@compose cityUpdates
                }
        }
        return Observable.just(list)
    }

    /**
     * isOnline is read when fromProvider is built, before fromModel runs, while the flag is read
     * only on subscription.
     */
    private fun fromProvider(cities: List<WeatherCityData>, shouldLoadFromNetwork: AtomicBoolean, region: Int = 0) =
        Observable.just(networkManager.isOnline())
                .filter { shouldLoadFromNetwork.get() }
                .flatMap {
                    // Clearing the flag here means only one network load runs for each flag set by
                    // fromModel.
                    shouldLoadFromNetwork.set(false)
                    // When offline and a refresh is needed, subscribers get a
                    // NoInternetConnectionException after any cached emission.
                    if (it) { Observable.just(cities) }
                    else { Observable.error(NoInternetConnectionException()) }
                }
                .flatMap { loadCitiesIfRequired(it, region) }
                .flatMap { weatherList ->
                    val aliases = Observable.fromIterable(weatherList)
                        .map { it.alias }
                        .toList().toObservable()
                        .flatMap { aliases: List<String> ->
                            weatherProvider.getCurrentWeather(aliases)
                                .zipWith(weatherProvider.getForecast(aliases)
                                ) { current: List<DetailsCurrentWeather>, forecast: List<DetailsForecast> ->
                                        Container(aliases, current, forecast) }
                        }
                        .filter { container ->
                            container.aliases != null && container.currentWeather != null && container.forecast != null
                        }
                        .doOnNext { container1 ->
                            weatherStorage.storeCurrentWeather(container1.currentWeather!!)
                            // Results are stored before the merge, so the next fromModel call
                            // finds them in the cache.
                            weatherStorage.storeForecastWeather(
                                container1.aliases!!,
                                container1.forecast!!
                            )
                        }
                    // The merge uses weatherList, which may be a newly fetched city list rather
                    // than the cities passed in.
                    aliases.map { container1 -> merge(weatherList, container1.currentWeather!!, container1.forecast!!) }
                }
                .map { list -> WeatherContainer(list) }!!

    /**
     * Every city gets an entry even with no weather; weather for an alias not in the city list is
     * dropped. Example: cities [a, b] with current weather for b and c gives two items, a with
     * only city data and b with its weather. A duplicate alias keeps one entry, at the first
     * position, with the later city.
     */
    private fun merge(cities: List<WeatherCityData>,
                      current: List<DetailsCurrentWeather>,
                      forecast: List<DetailsForecast>): List<WeatherData> {
        val weatherMap = LinkedHashMap<String, WeatherData.Builder>()
        cities.forEach {
            val builder = WeatherData.Builder()
            builder.city(it)
            weatherMap[it.alias] = builder
        }
        current.forEach {
            weatherMap[it.city]?.currentWeather(it)
        }
        forecast.forEach {
            weatherMap[it.city]?.forecast(it)
        }
        return weatherMap.values.map { it.build() }
    }

    /**
     * Заменяет идентификаторы регионов 1077 и 478 на 77 и 178.
     */
    private fun region(currentRegionId: Int) : Int {
        // The result is the region passed to loadCitiesIfRequired for the chosen city; any other
        // id passes through unchanged.
        return when (currentRegionId) {
            MSK1 -> 77
            FONTANKA  -> 178
            else -> currentRegionId
        }
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, compared with the milliseconds since a city list's
         * timeLog.
         */
        const val CITIES_TIMEOUT = 24 * 60 * 60 * 1000
    }
}
