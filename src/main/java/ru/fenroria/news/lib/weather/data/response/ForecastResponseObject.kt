/*
 * One forecast day: its date string, astronomy, links and a nullable list of hourly entries.
 */
package ru.fenroria.news.lib.weather.data.response

class ForecastResponseObject {
    var astronomy: AstronomyResponseObject? = null

    var date = ""

    var hours: List<ForecastDayTimeResponseObject>? = null

    var links: LinkResponseObject? = null
}
