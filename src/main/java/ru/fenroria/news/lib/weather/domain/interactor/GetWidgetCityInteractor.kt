/*
 * Returns the repository's widget city directly, with no scheduler switching.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import ru.fenroria.news.lib.weather.domain.WeatherRepository

class GetWidgetCityInteractor(private val weatherRepository: WeatherRepository) {

    fun execute() = weatherRepository.widgetCity
}
