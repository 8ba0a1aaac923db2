/*
 * Groups the widget data, and any of its parts may be null.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

class WidgetContainer(
    val weatherData: WeatherData?,
    val currencyData: CurrencyData?,
    val trafficData: TrafficData?
)
