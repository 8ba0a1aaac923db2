/*
 * Holds the server base address and request paths; both city lookups share one path.
 */
package ru.fenroria.news.lib.weather.data.api

const val BASEURL = "https://weather.example"
const val CURRENT_WEATHER_REQUEST = "/api/v1/forecasts/current"
const val QUERY_CITIES_REQUEST = "/api/v1/cities"
const val CITIES_REQUEST = "/api/v1/cities"
const val FORECAST_WEATHER_REQUEST = "/api/v1/forecasts/forecast"
