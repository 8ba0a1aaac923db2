/*
 * Ties each weather widget size to its layout resource, its update strategy and the data object it
 * displays. Every constant builds its WidgetData subtype from WeatherData using shared helpers:
 * getDayTemperature takes the first day's extremes, createWeekForecast takes one slot from each
 * later day, and createDayForecast gathers upcoming six-hour slots up to a per-type limit. All
 * four constants dereference currentWeather with !!, so calling createWidgetData on data without
 * current weather throws NullPointerException.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

import ru.fenroria.news.lib.core.utils.dateTranslate
import ru.fenroria.news.lib.core.utils.widgetDateFormat
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.DayTime
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.Hour
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.presentation.common.formatTemperature
import ru.fenroria.news.lib.weather.presentation.widget.updateStrategy.Widget2x1UpdateStrategy
import ru.fenroria.news.lib.weather.presentation.widget.updateStrategy.Widget4x1ForecastUpdateStrategy
import ru.fenroria.news.lib.weather.presentation.widget.updateStrategy.Widget4x1InfoUpdateStrategy
import ru.fenroria.news.lib.weather.presentation.widget.updateStrategy.Widget4x2UpdateStrategy
import ru.fenroria.news.lib.weather.presentation.widget.updateStrategy.WidgetUpdateStrategy

enum class WidgetType {
    Widget4x1Forecast {
        override fun createWidgetData(
            weatherData: WeatherData,
            config: WidgetConfig
        ): WidgetData {
            // Throws NullPointerException when currentWeather is null, so this type needs data
            // that already holds current conditions.
            val currentWeather = weatherData.currentWeather!!
            val forecast = weatherData.forecast
            // getDayTemperature returns the pair as (max, min), so the destructuring order here
            // must stay max first.
            val (maxTemperature, minTemperature) = getDayTemperature(forecast)
            val weekForecast = createWeekForecast(forecast)
            // The 4x1 layout gets at most three upcoming slots, for example the next three
            // six-hour periods counted from now.
            val dayForecast = createDayForecast(forecast, FORECAST_NUMBER_4x1)
            return WidgetDataForecast(
                currentWeather.temperature,
                currentWeather.iconKey,
                minTemperature,
                maxTemperature,
                weatherData.currentWeather.timeLog,
                weekForecast,
                dayForecast
            )
        }

        // Returns a fresh strategy bound to the given widget id on every call, so no state is
        // shared between widget instances.
        override fun getUpdateStrategy(widgetId: Int): WidgetUpdateStrategy {
            return Widget4x1ForecastUpdateStrategy(widgetId)
        }

        override fun getViewRes(): Int {
            return R.layout.weather_widget_4x1
        }
    },
    Widget4x2 {
        override fun createWidgetData(
            weatherData: WeatherData,
            config: WidgetConfig
        ): WidgetData {
            val currentWeather = weatherData.currentWeather!!
            val forecast = weatherData.forecast
            val (maxTemperature, minTemperature) = getDayTemperature(forecast)
            val weekForecast = createWeekForecast(forecast)
            // The 4x2 layout takes up to six upcoming slots, which may run into the following
            // day's entries.
            val dayForecast = createDayForecast(forecast, FORECAST_NUMBER_4x2)
            return WidgetDataFull(
                currentWeather.temperature,
                currentWeather.iconKey,
                minTemperature,
                maxTemperature,
                weatherData.currentWeather.timeLog,
                weekForecast,
                dayForecast,
                formatTemperature(weatherData.currentWeather.feelTemperature.toString()),
                weatherData.currentWeather.windSpeed.toString(),
                weatherData.currentWeather.windDir,
                weatherData.currentWeather.pressure,
                weatherData.currentWeather.humidity,
            )
        }

        override fun getUpdateStrategy(widgetId: Int): WidgetUpdateStrategy {
            return Widget4x2UpdateStrategy(widgetId)
        }

        override fun getViewRes(): Int {
            return R.layout.weather_widget_4x2
        }

    },
    Widget2x1 {
        override fun createWidgetData(
            weatherData: WeatherData,
            config: WidgetConfig
        ): WidgetData {
            val currentWeather = weatherData.currentWeather!!
            // The 2x1 widget shows only current conditions and the day's extremes, so neither
            // forecast list is built.
            val (maxTemperature, minTemperature) = getDayTemperature(weatherData.forecast)
            return WidgetData(
                currentWeather.temperature,
                currentWeather.iconKey,
                minTemperature,
                maxTemperature,
                weatherData.currentWeather.timeLog,
            )
        }

        override fun getUpdateStrategy(widgetId: Int): WidgetUpdateStrategy {
            return Widget2x1UpdateStrategy(widgetId)
        }

        override fun getViewRes(): Int {
            return R.layout.weather_widget_2x1
        }
    },
    Widget4x1Info {
        override fun createWidgetData(
            weatherData: WeatherData,
            config: WidgetConfig
        ): WidgetData {
            val currentWeather = weatherData.currentWeather!!
            val (maxTemperature, minTemperature) = getDayTemperature(weatherData.forecast)
            // The summary joins cloud and precipitation with a comma and upper-cases its first
            // character, for example "cloudy, light rain" becomes "Cloudy, light rain".
            return WidgetDataInfo(
                currentWeather.temperature,
                currentWeather.iconKey,
                minTemperature,
                maxTemperature,
                weatherData.currentWeather.timeLog,
                "${weatherData.currentWeather.cloud}, ${weatherData.currentWeather.precipitation}".capitalize(),
                formatTemperature(weatherData.currentWeather.feelTemperature.toString()),
                weatherData.currentWeather.windSpeed.toString(),
                weatherData.currentWeather.windDir,
                weatherData.currentWeather.pressure,
                weatherData.currentWeather.humidity
            )
        }

        override fun getUpdateStrategy(widgetId: Int): WidgetUpdateStrategy {
            return Widget4x1InfoUpdateStrategy(widgetId)
        }

        override fun getViewRes(): Int {
            return R.layout.weather_widget_4x1_info
        }
    };

    /**
     * Layout resource id used to inflate this widget type's views.
     */
    abstract fun getViewRes(): Int

    abstract fun createWidgetData(weatherData: WeatherData, config: WidgetConfig): WidgetData

    abstract fun getUpdateStrategy(widgetId: Int): WidgetUpdateStrategy

    /**
     * Walks the days in order and treats hour index i as the moment date + i × SIX_HOURS. Only
     * slots strictly after the current time are added, until forecastNumber entries are collected
     * or the days run out. For example, at 13:00 with a first day starting at 00:00 and four
     * slots, only the 18:00 slot (index 3) qualifies, and the next day's 00:00 and 06:00 slots
     * complete a limit of three.
     */
    protected fun createDayForecast(
        forecast: List<DetailsForecast>,
        forecastNumber: Int
    ): List<WidgetForecast> {
        val dayForecast = mutableListOf<WidgetForecast>()
        val currentMillis = System.currentTimeMillis()
        val forecastIterator = forecast.iterator()
        var forecastCount = 0

        // The outer check ends the walk once the limit is reached, so later days are not scanned.
        while (forecastCount < forecastNumber && forecastIterator.hasNext()) {
            val currentForecast = forecastIterator.next()
            val forecastStartMillis = currentForecast.date
            val hoursCount = currentForecast.hours.size

            // each hour entry is a six-hour slot counted from the forecast date; only future slots are taken
            for (dayTimeIndex in 0 until hoursCount) {
                val forecastMillis = forecastStartMillis + dayTimeIndex * SIX_HOURS
                // The count check is repeated here because the limit can be reached partway
                // through a day's slots.
                if (currentMillis < forecastMillis && forecastCount < forecastNumber) {
                    dayForecast.add(
                        WidgetForecast(
                            DayTime.getDayTimeByIndex(dayTimeIndex).toString(),
                            currentForecast.hours[dayTimeIndex].icon,
                            currentForecast.hours[dayTimeIndex].temperature
                        )
                    )
                    forecastCount++
                }
            }
        }
        return dayForecast
    }

    /**
     * Starts at index 1, so the first day never appears. Days with three or fewer slots are
     * skipped instead of failing, so seven days with complete data give six entries.
     */
    protected fun createWeekForecast(forecast: List<DetailsForecast>): List<WidgetForecast> {
        if (forecast.isEmpty()) return emptyList()
        val weekForecast = mutableListOf<WidgetForecast>()

        for (day in 1 until forecast.size) {
            if (forecast[day].hours.size > DAY_HOUR_INDEX) {
                weekForecast.add(
                    WidgetForecast(
                        dateTranslate(forecast[day].date, widgetDateFormat),
                        forecast[day].hours[DAY_HOUR_INDEX].icon,
                        forecast[day].hours[DAY_HOUR_INDEX].temperature
                    )
                )
            }
        }
        return weekForecast
    }

    /**
     * Reads slot 1 of the first day as the minimum and slot 3 as the maximum, and returns them as
     * (max, min). When the list is empty or the first day has fewer than four slots, both values
     * are Int.MAX_VALUE.
     */
    protected fun getDayTemperature(forecast: List<DetailsForecast>): Pair<Int, Int> {
        return if (forecast.isNotEmpty() && forecast[0].hours.size >= 4) {
            val minTemperature = forecast[0].hours[1].temperature
            val maxTemperature = forecast[0].hours[3].temperature
            maxTemperature to minTemperature
        } else {
            Int.MAX_VALUE to Int.MAX_VALUE
        }
    }

    companion object {
        /**
         * Index 2 is the third slot, which sits 12 hours after the day's date under the six-hour
         * spacing used in createDayForecast.
         */
        private const val DAY_HOUR_INDEX = 2
        /**
         * 6 × 60 × 60 × 1000 = 21,600,000 milliseconds, the spacing between consecutive hour
         * slots.
         */
        private const val SIX_HOURS = 21_600_000
        private const val FORECAST_NUMBER_4x1 = 3
        private const val FORECAST_NUMBER_4x2 = 6
    }
}
