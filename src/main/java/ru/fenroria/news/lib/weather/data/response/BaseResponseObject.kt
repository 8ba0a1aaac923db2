/*
 * A value, trend and hint triple that WaterResponseObject reuses for temperature and level.
 */
package ru.fenroria.news.lib.weather.data.response

class BaseResponseObject {
    var value: Float = 0f
    var trend: Int = 0
    var hint = ""
}
