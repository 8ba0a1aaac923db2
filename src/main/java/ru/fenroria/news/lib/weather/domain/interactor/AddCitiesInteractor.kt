/*
 * Sends a batch of cities to the repository in one call. It runs the work on the job scheduler and
 * delivers the Boolean result on the UI scheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class AddCitiesInteractor(private val jobScheduler: Scheduler,
                          private val uiScheduler: Scheduler,
                          private val weatherRepository: WeatherRepository) {

    /**
     * Each city is copied by CitySelectMapper and gathered into one list before addCities. Any
     * error in the chain becomes a single false value. An empty collection still passes an empty
     * list to the repository.
     */
    fun addCities(cities: Collection<WeatherCityData>): Observable<Boolean> {
        return Observable.fromIterable(cities)
                .map(CitySelectMapper.Companion.instance)
                .toList().toObservable()
                .flatMap { cityData -> weatherRepository.addCities(cityData) }
                .onErrorResumeNext(Observable.just(false))
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)

    }
}
