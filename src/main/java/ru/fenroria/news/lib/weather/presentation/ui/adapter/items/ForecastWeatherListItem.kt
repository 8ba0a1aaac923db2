/*
 * Weather list entry wrapping one DetailsForecast, so forecast details share the WeatherListItem
 * type with the other rows.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.items

import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class ForecastWeatherListItem(
    val detailsForecast: DetailsForecast,
) : WeatherListItem
