/*
 * Deletes one city through the repository. It subscribes on the job scheduler and delivers the
 * Boolean result on the UI scheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

public class DeleteCityInteractor(private val jobScheduler: Scheduler,
                                  private val uiScheduler: Scheduler,
                                  private val weatherRepository: WeatherRepository) {
    /**
     * No error fallback is applied here, unlike in AddCitiesInteractor. A repository failure
     * reaches the subscriber as an error rather than as false.
     */
    public fun execute(city: WeatherCityData): Observable<Boolean> {
        return weatherRepository
                .deleteCity(city)

                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)

    }
}
