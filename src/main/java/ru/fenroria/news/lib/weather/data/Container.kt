/*
 * Holds nullable lists of city aliases together with their current weather and forecast details.
 */
package ru.fenroria.news.lib.weather.data

import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast

class Container(val aliases: List<String>?, val currentWeather: List<DetailsCurrentWeather>?, val forecast: List<DetailsForecast>?)
