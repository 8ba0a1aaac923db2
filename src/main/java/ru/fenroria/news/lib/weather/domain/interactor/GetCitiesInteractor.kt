/*
 * Searches cities by text and reports the outcome as a list item. The UI gets loaded data or an
 * error item rather than a stream error.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.core.entity.ListDataItem
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class GetCitiesInteractor(private val jobScheduler: Scheduler,
                          private val uiScheduler: Scheduler,
                          private val weatherRepository: WeatherRepository) {

    /**
     * A non-empty result maps to a loaded item. An empty container throws inside map, and that
     * error or any repository error is replaced by one error item, after which the stream
     * completes.
     */
    public fun execute(query: String): Observable<ListDataItem<WeatherCityData>> {
        return weatherRepository.searchCitiesByQuery(query = query)
                .map(CityContainerToListMapper.Companion.instance)
                .onErrorReturn(CityErrorMapper.Companion.instance)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

}
