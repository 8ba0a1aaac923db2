/*
 * Saves the chosen weather city through the repository's Observable, subscribing on jobScheduler
 * and emitting the Boolean result on uiScheduler; GetWeatherInteractor reads this city to pick the
 * list position.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class SaveChosenCityInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val weatherRepository: WeatherRepository
) {

    fun execute(city: WeatherCityData): Observable<Boolean> =
        weatherRepository.saveChosenCity(city)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
}
