/*
 * Holds forecast wind data: a direction plus speed as a MinMaxAvgResponseObject, both nullable
 * until set.
 */
package ru.fenroria.news.lib.weather.data.response

class WindForecastResponseObject {
    var direction: DirectionResponseObject? = null
    var speed: MinMaxAvgResponseObject? = null
}
