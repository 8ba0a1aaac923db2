/*
 * Predicate for the filter step in getForecast, comparing the forecast date as epoch milliseconds;
 * with DAY at 86,400,000, a forecast exactly one day old fails the strict comparison.
 */
package ru.fenroria.news.lib.weather.data.provider

import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast

// Оставляем прогнозы не старше суток
internal object ForecastFutureFilter : (DetailsForecast) -> Boolean {
    override fun invoke(forecast: DetailsForecast): Boolean {
        return forecast.date > System.currentTimeMillis() - WeatherProviderImpl.DAY
    }
}
