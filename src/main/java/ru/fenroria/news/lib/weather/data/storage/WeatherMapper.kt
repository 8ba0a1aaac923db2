/*
 * Converts weather data both ways between domain entities and their stored counterparts.
 * Stored-to-domain conversions pass fields by position into the domain constructors and turn
 * nested lists, such as water entries and forecast hours, into domain items through the
 * single-item mappers here. Domain-to-stored conversions create a fresh stored object and assign
 * its properties one at a time by name. Weather city data uses plain functions rather than
 * extension functions, but it follows the same field-by-field copy.
 */
package ru.fenroria.news.lib.weather.data.storage

import ru.fenroria.news.lib.weather.data.storage.entities.CurrentWeatherStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.ForecastStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.HourStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.WaterStoredObject
import ru.fenroria.news.lib.weather.data.storage.entities.WeatherCityStoredObject
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.Hour
import ru.fenroria.news.lib.weather.domain.entities.Water
import ru.fenroria.news.lib.weather.domain.entities.WeatherCityData

/**
 * Builds the domain object by position, so the argument order must match the DetailsCurrentWeather
 * constructor; each stored water entry becomes a Water through getWater.
 */
fun CurrentWeatherStoredObject.toEntity(): DetailsCurrentWeather {
    return DetailsCurrentWeather(
            city,
            temperature,
            feelTemperature,
            cloud,
            windSpeed,
            windDir,
            humidity,
            pressure,
            precipitation,
            precipValue,
            uvIndex,
            lengthDayHuman,
            sunrise,
            sunset,
            solarRadiation,
            radiation,
            magneticStatus,
            moonPhase,
            moonIlluminated,
            temperatureTrend,
            iconKey,
            timeLog,
            water.map { getWater(it) })
}

/**
 * Creates a new stored object and sets the current-weather fields by name, so the order of these
 * assignments does not matter.
 */
fun DetailsCurrentWeather.toStoredObject(): CurrentWeatherStoredObject {
    val storedObject = CurrentWeatherStoredObject()
    storedObject.city = city
    storedObject.temperature = temperature
    storedObject.feelTemperature = feelTemperature
    storedObject.cloud = cloud
    storedObject.windSpeed = windSpeed
    storedObject.humidity = humidity
    storedObject.windDir = windDir
    storedObject.pressure = pressure
    storedObject.precipitation = precipitation
    storedObject.precipValue = precipValue
    storedObject.uvIndex = uvIndex
    storedObject.lengthDayHuman = lengthDayHuman
    storedObject.sunrise = sunrise
    storedObject.sunset = sunset
    storedObject.solarRadiation = solarRadiation
    storedObject.radiation = radiation
    storedObject.magneticStatus = magneticStatus
    storedObject.moonPhase = moonPhase
    storedObject.moonIlluminated = moonIlluminated
    storedObject.temperatureTrend = temperatureTrend
    storedObject.iconKey = iconKey
    storedObject.timeLog = timeLog
    return storedObject
}

/**
 * Mirrors getWeatherCityData field for field, so adding a city field means updating both functions
 * together.
 */
fun getWeatherCityStoredObject(weatherCityData: WeatherCityData): WeatherCityStoredObject {
    val weatherCityStoredObject = WeatherCityStoredObject()
    weatherCityStoredObject.id = weatherCityData.id
    weatherCityStoredObject.region = weatherCityData.region
    weatherCityStoredObject.title = weatherCityData.title
    weatherCityStoredObject.alias = weatherCityData.alias
    weatherCityStoredObject.order = weatherCityData.order
    weatherCityStoredObject.isAddedByUser = weatherCityData.isAddedByUser
    weatherCityStoredObject.timeLog = weatherCityData.timeLog
    return weatherCityStoredObject
}

/**
 * Passes the fields by position, so swapping two fields of the same type in the WeatherCityData
 * constructor would still compile.
 */
fun getWeatherCityData(weatherCityStoredObject: WeatherCityStoredObject): WeatherCityData {
    return WeatherCityData(
            weatherCityStoredObject.id,
            weatherCityStoredObject.region,
            weatherCityStoredObject.title,
            weatherCityStoredObject.alias,
            weatherCityStoredObject.order,
            weatherCityStoredObject.isAddedByUser,
            weatherCityStoredObject.timeLog)
}

/**
 * Maps one stored water entry and is called for each element by
 * CurrentWeatherStoredObject.toEntity; maximum wave height comes before minimum in this call.
 */
fun getWater(waterStoredObject: WaterStoredObject): Water {
    return Water(
            waterStoredObject.title,
            waterStoredObject.temperature,
            waterStoredObject.level,
            waterStoredObject.waveHeightMax,
            waterStoredObject.waveHeightMin
    )
}

/**
 * Does the reverse of getWater, setting the same five fields by name on a new stored object.
 */
fun Water.toStoredObject(): WaterStoredObject {
    val obj = WaterStoredObject()
    obj.temperature = this.temperature
    obj.title = this.title
    obj.level = this.level
    obj.waveHeightMax = this.waveHeightMax
    obj.waveHeightMin = this.waveHeightMin
    return obj
}

/**
 * Copies the day-level forecast fields, the city and the time log onto a new stored object.
 */
fun DetailsForecast.toStoredObject(): ForecastStoredObject {
    val obj = ForecastStoredObject()
    obj.city = city
    obj.date = date
    obj.moonIlluminated = moonIlluminated
    obj.moonPhase = moonPhase
    obj.sunrise = sunrise
    obj.sunset = sunset
    obj.timeLog = timeLog
    return obj
}

/**
 * Positional call with date first and city last; the stored hours are converted one by one through
 * HourStoredObject.toEntity.
 */
fun ForecastStoredObject.toEntity() = DetailsForecast(
        this.date,
        this.sunrise,
        this.sunset,
        this.moonPhase,
        this.moonIlluminated,
        this.timeLog,
        this.hours.map { it.toEntity() },
        this.city);

/**
 * Sets by name the eight hourly fields that HourStoredObject.toEntity passes by position.
 */
fun Hour.toStoredObject(): HourStoredObject {
    val obj = HourStoredObject()
    obj.hour = hour
    obj.temperature = temperature
    obj.pressure = pressure
    obj.humidity = humidity
    obj.windSpeed = windSpeed
    obj.windDir = windDir
    obj.precipitation = precipitation
    obj.icon = icon
    return obj
}

/**
 * Converts one stored hour; ForecastStoredObject.toEntity maps each element of its hours list
 * through this function.
 */
fun HourStoredObject.toEntity() = Hour(
        this.hour,
        this.temperature,
        this.pressure,
        this.humidity,
        this.windSpeed,
        this.windDir,
        this.precipitation,
        this.icon);
