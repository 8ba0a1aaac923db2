/*
 * Maps weather API response objects into domain entities, replacing missing nested values with
 * empty strings or zero and rounding most float readings to whole numbers. Lists of hours and
 * water bodies are converted synchronously by running a small RxJava pipeline and blocking for its
 * result, so each function returns a finished entity. Forecast, current weather and city entities
 * are stamped with the system time at the moment of conversion.
 */
package ru.fenroria.news.lib.weather.data.provider

import io.reactivex.Observable
import ru.fenroria.news.lib.core.utils.dateTranslate
import ru.fenroria.news.lib.weather.data.response.CityResponseObject
import ru.fenroria.news.lib.weather.data.response.CurrentWeatherResponseObject
import ru.fenroria.news.lib.weather.data.response.ForecastDayTimeResponseObject
import ru.fenroria.news.lib.weather.data.response.ForecastResponseObject
import ru.fenroria.news.lib.weather.data.response.WaterResponseObject
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.Hour
import ru.fenroria.news.lib.weather.domain.entities.Water
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

fun convertToDetailsWeather(item: ForecastResponseObject): DetailsForecast {
    // Converts each hour in input order by blocking on a synchronous stream, so the work runs on
    // the caller's thread.
    val hours = Observable.fromIterable(item.hours).map(::convertToHour).toList().blockingGet()
    val date = dateTranslate(item.date)
    val sunrise = item.astronomy?.sunrise.orEmpty()
    val sunset = item.astronomy?.sunset.orEmpty()
    // A missing astronomy block gives 0 illumination and empty strings for sunrise, sunset and
    // moon phase.
    val moonIlluminated = item.astronomy?.moonIlluminated ?: 0
    val moonPhase = item.astronomy?.moonPhase.orEmpty()
    // Records the moment of conversion, not a time from the response.
    val lastUpdateTime = System.currentTimeMillis()
    val title = item.links?.city.orEmpty()
    return DetailsForecast(date, sunrise, sunset, moonPhase, moonIlluminated, lastUpdateTime, hours, title)
}

fun convertToHour(item: ForecastDayTimeResponseObject): Hour {
    val hour = item.hour
    val icon = item.icon
    // Math.round on a Float returns an Int with halves rounded up, so 2.5 becomes 3 and -2.5
    // becomes -2; a missing average becomes 0.
    val humidity = Math.round(item.humidity?.avg ?: 0f)
    val pressure = Math.round(item.pressure?.avg ?: 0f)
    val temperature = Math.round(item.temperature?.avg ?: 0f)
    val windDir = item.wind?.direction?.titleLetter.orEmpty()
    val windSpeed = Math.round(item.wind?.speed?.avg ?: 0f)
    val precipitation = item.precipitation?.title.orEmpty()
    return Hour(hour, temperature, pressure, humidity, windSpeed, windDir, precipitation, icon)
}

fun convertToDetailsCurrentWeather(item: CurrentWeatherResponseObject): DetailsCurrentWeather {
    // Only water bodies with a temperature or a level are kept
    val waters = if (item.water != null) Observable.fromIterable(item.water).filter { it.temperature != null || it.level != null }.map(::convertToWater).toList().blockingGet() else mutableListOf<Water>()
    val title = item.links?.city.orEmpty()
    val sunrise = item.astronomy?.sunrise.orEmpty()
    val sunset = item.astronomy?.sunset.orEmpty()
    val moonPhase = item.astronomy?.moonPhase.orEmpty()
    val moonIlluminated = item.astronomy?.moonIlluminated ?: 0
    // These readings are rounded directly with no fallback value, unlike the nullable averages in
    // the forecast mapping.
    val temperature = Math.round(item.temperature)
    val temperatureFeel = Math.round(item.feelLikeTemperature)
    val windSpeed = Math.round(item.wind?.speed ?: 0f)
    val windDir = item.wind?.direction?.titleLetter.orEmpty()
    val cloudy = item.cloud?.title.orEmpty()
    val precipitation = item.precipitation?.title.orEmpty()
    // The precipitation amount stays a float and defaults to 0f when precipitation is absent.
    val precipitation_value = item.precipitation?.dayValue ?: 0f
    val pressure = Math.round(item.pressure)
    val humidity = Math.round(item.humidity)
    val lengthDayHuman = item.astronomy?.lengthDayHuman.orEmpty()
    val solarRadiation = Math.round(item.solarRadiation)
    val radiation = Math.round(item.radiation)
    val uvIndex = item.uvIndex
    val iconFull = item.icon.orEmpty()
    val temperatureTrend = Math.round(item.temperatureTrend)
    val lastUpdateTime = System.currentTimeMillis()
    // The magnetic status string is passed on as solarActivity and is empty if absent.
    val solarActivity = item.magneticStatus.orEmpty()
    return DetailsCurrentWeather(title, temperature, temperatureFeel, cloudy, windSpeed,
            windDir, humidity, pressure, precipitation, precipitation_value, uvIndex, lengthDayHuman, sunrise, sunset,
            solarRadiation, radiation, solarActivity, moonPhase, moonIlluminated, temperatureTrend, iconFull,
            lastUpdateTime, waters
            )
}

fun convertToWater(item: WaterResponseObject): Water {
    val title = item.title
    // A missing temperature or level becomes 0; the wave height bounds below stay floats and
    // default to 0f.
    val temperature = Math.round(item.temperature?.value ?: 0f)
    val level = Math.round(item.level?.value ?: 0f)
    val maxSize = item.waveHeight?.value?.max?:0f
    val minSize = item.waveHeight?.value?.min?:0f

    return Water(title, temperature, level, maxSize, minSize)
}

/**
 * Passes id, region, title and alias through unchanged and records the conversion time as timeLog.
 */
fun convertToWeatherCityData(item: CityResponseObject): WeatherCityData =
        WeatherCityData(item.id, item.region, item.title, item.alias, timeLog = System.currentTimeMillis())
