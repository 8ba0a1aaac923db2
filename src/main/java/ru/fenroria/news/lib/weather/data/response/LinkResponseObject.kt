/*
 * Holds the city link string attached to current and forecast entries.
 */
package ru.fenroria.news.lib.weather.data.response

class LinkResponseObject {
    var city: String = ""
}
