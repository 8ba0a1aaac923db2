/*
 * Cloud cover title and value, both strings, shared by current and hourly weather.
 */
package ru.fenroria.news.lib.weather.data.response

class CloudResponseObject {
    var title: String = ""
    var value: String = ""
}
