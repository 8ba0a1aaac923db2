/*
 * Exposes the repository's chosen city as a stream of strings. It subscribes on the job scheduler
 * and emits on the UI scheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.weather.domain.WeatherRepository

class GetChosenCityInteractor(private val jobScheduler: Scheduler,
                              private val uiScheduler: Scheduler,
                              private val weatherRepository: WeatherRepository) {
    /**
     * The chosenCity stream is taken when execute runs, and its errors pass through to the
     * subscriber unchanged.
     */
    fun execute(): Observable<String> {
        return weatherRepository.chosenCity
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

}
