/*
 * Weather list entry that wraps one city's WeatherData, so that city's data can sit among the
 * other rows.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.items

import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class CityListItem(val weatherData: WeatherData) : WeatherListItem
