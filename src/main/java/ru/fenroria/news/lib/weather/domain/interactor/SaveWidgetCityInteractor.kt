/*
 * Stores the city that GetWidgetDataInteractor reads and then clears on its next call; this runs
 * directly, without schedulers.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

class SaveWidgetCityInteractor(private val weatherRepository: WeatherRepository) {

    fun execute(city: WeatherCityData) = weatherRepository.saveWidgetCity(city)
}
