/*
 * Streams weather for the current region as list items. Each result becomes a loaded item, or a
 * cache-loaded item when expired, and carries the chosen city's index. An error becomes an error
 * item, and a loading item always comes first. The work is subscribed on jobScheduler and observed
 * on uiScheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.MSK1
import ru.fenroria.news.lib.core.entity.ListDataItem
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherData

class GetWeatherInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val weatherRepository: WeatherRepository,
    private val preferencesFacade: PreferencesFacade
) {

    fun execute(forcedUpdate: Boolean): Observable<ListDataItem<WeatherData>> {

        val currentRegionId = preferencesFacade.currentRegionId
        // This blocks on the caller's thread as soon as execute runs, before subscribeOn takes
        // effect, and the city it reads is reused for every emission.
        val chosenCity = weatherRepository.chosenCity.blockingFirst()
        return weatherRepository.getWeather(region(currentRegionId), forcedUpdate)
            .map {
                if (it.isExpired)
                    ListDataItem.cacheLoaded(
                        it.weatherDataItems,
                        listOf(getPositionOfCity(chosenCity, it.weatherDataItems))
                    )
                else
                    ListDataItem.loaded(
                        it.weatherDataItems,
                        listOf(getPositionOfCity(chosenCity, it.weatherDataItems))
                    )
            }
            .onErrorReturn { error -> ListDataItem.error<WeatherData>(error) }
            .startWith(ListDataItem.loading())
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

    /**
     * Returns the first index whose alias equals chosenCity, else 0, including for an empty list:
     * aliases [a, b, c] with "b" give 1, and with "z" give 0.
     */
    private fun getPositionOfCity(
        chosenCity: String,
        weatherDataList: List<WeatherData>
    ): Int {
        var weatherDataPosition = 0
        for (index in weatherDataList.indices) {
            if (chosenCity == weatherDataList[index].city.alias) {
                weatherDataPosition = index
                break
            }
        }
        return weatherDataPosition
    }

    /**
     * Only FONTANKA and MSK1 are remapped, to 178 and 77; every other id passes through unchanged.
     */
    private fun region(currentRegionId: Int): Int {
        return when (currentRegionId) {
            FONTANKA -> 178
            MSK1 -> 77
            else -> currentRegionId
        }
    }
}
