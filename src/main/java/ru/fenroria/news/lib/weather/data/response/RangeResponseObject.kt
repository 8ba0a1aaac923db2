/*
 * Like BaseResponseObject, except that the value is a min-max-avg block instead of a Float.
 */
package ru.fenroria.news.lib.weather.data.response

class RangeResponseObject {
    var value: MinMaxAvgResponseObject? = null
    var trend: Int = 0
    var hint = ""
}
