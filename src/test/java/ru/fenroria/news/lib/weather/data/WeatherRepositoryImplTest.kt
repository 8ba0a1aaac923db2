/*
 * Checks WeatherRepositoryImpl against an in-memory storage and a portal that always answers.
 * getWeather emits the stored weather first and the fetched weather after it. A second load,
 * started inside the first load's first emission, must not keep the first load from finishing its
 * own fetch. The storage keeps current weather in a map that storeCurrentWeather writes, so
 * whatever the repository saves is what later reads return.
 */
package ru.fenroria.news.lib.weather.data

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.weather.data.provider.WeatherProvider
import ru.fenroria.news.lib.weather.data.storage.WeatherStorage
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.domain.entities.WeatherContainer
import ru.fenroria.news.unused

/**
 * The weather repository shows the stored weather first, then fetches what is missing from the
 * portal, also while another load runs at once (adding a city reloads both the city list and the
 * forecast pager).
 */
class WeatherRepositoryImplTest {

    /**
     * One timestamp is shared by every fixture entry.
     */
    private val now = System.currentTimeMillis()
    /**
     * Two cities: one of region 76, and one added by the user that has no stored weather.
     */
    private val cities = listOf(WeatherCityData(region = 76, alias = "yaroslavl", timeLog = now),
        WeatherCityData(alias = "moscow", isAddedByUser = true, timeLog = now))
    /**
     * Only the region's city starts with stored weather (-6), so the added city reads as missing
     * until it is fetched.
     */
    private val stored = mutableMapOf("yaroslavl" to DetailsCurrentWeather("yaroslavl", -6, timeLog = now))

    private val storage = object : WeatherStorage by unused() {
        override fun getWeatherCities(regionId: Int) = cities
        // mapNotNull drops aliases the map lacks, so a city with nothing stored simply goes
        // unreturned.
        override fun getCurrentWeather(aliases: Collection<String>) = aliases.mapNotNull { stored[it] }
        override fun getForecastWeather(aliases: Collection<String>) = emptyList<DetailsForecast>()
        override fun storeCurrentWeather(list: List<DetailsCurrentWeather>) = list.forEach { stored[it.city] = it }
        override fun storeForecastWeather(aliases: List<String>, list: List<DetailsForecast>) = Unit
    }

    private val portal = object : WeatherProvider by unused() {
        // Every alias asked for comes back at -3, so any -3 seen in an emission proves a fetch
        // happened.
        override fun getCurrentWeather(aliases: Collection<String>) =
            Observable.just(aliases.map { DetailsCurrentWeather(it, -3, timeLog = now) })
        override fun getForecast(aliases: Collection<String>) = Observable.just(emptyList<DetailsForecast>())
    }

    private val repository = WeatherRepositoryImpl(storage, portal, object : NetworkManager {
        override fun isOnline() = true
    }, unused())

    /**
     * Gives, per emission, the temperature of the last city, or null when it has no current
     * weather. The expected lists take that city to be the added one.
     */
    private fun List<WeatherContainer>.moscow() = map { it.weatherDataItems.last().currentWeather?.temperature }

    @Test
    fun aLoadStartedWhileAnotherShowsItsStoredWeatherDoesNotStopTheOthersFetch() {
        val first = mutableListOf<WeatherContainer>()
        val second = mutableListOf<WeatherContainer>()
        repository.getWeather(76, false).subscribe {
            first += it
            // the second load runs whole while the first one shows its stored weather
            if (first.size == 1) repository.getWeather(76, false).subscribe { second += it }
        }
        // Each load should emit [null, -3]: first the stored pass without the added city, then the
        // fetched -3. The second load is checked first, since it finishes inside the first load's
        // callback.
        assertEquals(listOf(null, -3), second.moscow())
        assertEquals(listOf(null, -3), first.moscow())
    }
}
