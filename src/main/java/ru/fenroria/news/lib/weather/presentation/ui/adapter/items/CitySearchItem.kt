/*
 * Weather list entry that carries a single WeatherCityData and nothing else, sharing the
 * WeatherListItem type with the other rows.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.items

import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class CitySearchItem(
    val weatherCityData: WeatherCityData,
) : WeatherListItem
