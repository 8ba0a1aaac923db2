/*
 * Runs the repository's city update on jobScheduler and delivers its Boolean results on
 * uiScheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

/**
 * Stores the cities as they are (with the order the list gave them); any error becomes false.
 */
class UpdateCitiesInteractor(private val jobScheduler: Scheduler,
                             private val uiScheduler: Scheduler,
                             private val weatherRepository: WeatherRepository) {

    fun execute(cities: Collection<WeatherCityData>): Observable<Boolean> {
        // onErrorResumeNext sits before the scheduler operators, so a repository error becomes a
        // single false followed by completion. Subscribers therefore never receive an error.
        return weatherRepository.updateCities(cities)
                .onErrorResumeNext(Observable.just(false))
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
