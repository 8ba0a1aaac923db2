/*
 * One city entry in CitiesResponse; a field keeps its default when its key is absent.
 */
package ru.fenroria.news.lib.weather.data.response

class CityResponseObject {
    var id: Int = 0
    var region: Int = 0
    var alias: String = ""
    var title: String = ""
    var timezone = ""
}
