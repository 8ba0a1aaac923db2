/*
 * Holds current wind data: a nullable direction and a plain speed that starts at zero.
 */
package ru.fenroria.news.lib.weather.data.response

class WindResponseObject {
    var direction: DirectionResponseObject? = null
    var speed: Float = 0.toFloat()
}
