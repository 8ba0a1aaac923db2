/*
 * Weather list entry that pairs a city with its current weather details. The details are nullable,
 * so an entry can stand for a city whose details are absent.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.items

import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class CurrentWeatherListItem(
    val city: WeatherCityData,
    val detailsCurrentWeather: DetailsCurrentWeather?,
) : WeatherListItem
