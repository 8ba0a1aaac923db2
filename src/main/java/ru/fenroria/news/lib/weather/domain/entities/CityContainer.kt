/*
 * Holds a list of cities; the no-argument constructor starts it empty.
 */
package ru.fenroria.news.lib.weather.domain.entities

class CityContainer {
    val cityItems: List<WeatherCityData>

    constructor() {
        cityItems = ArrayList()
    }

    constructor(cityItems: List<WeatherCityData>) {
        this.cityItems = cityItems
    }
}
