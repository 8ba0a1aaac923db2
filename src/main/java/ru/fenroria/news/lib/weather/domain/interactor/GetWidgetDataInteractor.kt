/*
 * Builds one widget's data from a config and the weather for the config's city. Loading uses a
 * forced update and retries without forcing when that fails. Only the first weather item is turned
 * into a Widget. Config lookup, loading and mapping run on jobScheduler, and the result arrives on
 * uiScheduler.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import kotlin.collections.listOf
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.presentation.widget.model.Widget
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

class GetWidgetDataInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    internal val weatherRepository: WeatherRepository,
    private val widgetStorage: WidgetStorage
) {

    fun execute(widgetId: Int, widgetType: WidgetType, isCityUpdate: Boolean = false): Single<Widget> {
        return Single.fromCallable { getWidgetConfig(widgetId, widgetType, isCityUpdate) }
            .flatMap { config ->
                weatherRepository.getWeather(listOf(config.cityAlias), true)
                    .onErrorResumeNext {
                        // Trying to use cache if a widget data cannot be loaded from a server
                        weatherRepository.getWeather(listOf(config.cityAlias), false)
                    }.map { weather -> Pair(config, weather) }
            }
            .map { (first, second) ->
                if (second.weatherDataItems.isEmpty() || !isWeatherDataValid(second.weatherDataItems[0], widgetType))
                    // An empty list, or a first item that fails isWeatherDataValid, ends the
                    // Single with DataNotFoundException instead of a widget.
                    throw DataNotFoundException("Weather data for a widget is not found")
                createWidget(first, second.weatherDataItems[0], widgetId, widgetType)
            }
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

    private fun getWidgetConfig(widgetId: Int, widgetType: WidgetType, isCityUpdate: Boolean): WidgetConfig {
        var config = widgetStorage.getWidgetConfigById(widgetId)
        var city = weatherRepository.widgetCity
        if (city == null) {
            // With no widget city set, this falls back to the chosen city and blocks the job
            // thread until it arrives.
            city = weatherRepository.chosenCityData.blockingGet()
        }
        // A stored config is kept as it is unless isCityUpdate is true. In that case it is copied
        // into a new builder, and only its city alias and title are replaced.
        if (config != null && isCityUpdate) {
            config = WidgetConfig.Builder(widgetType).also { it.apply(config) }.run {
                cityAlias = city.alias
                this.city = city.title
                build()
            }
        }
        // The widget city is cleared on every call, so a later call without a new saveWidgetCity
        // uses the chosen city again.
        weatherRepository.saveWidgetCity(null)
        // When no config is stored, a new one is built for the resolved city with
        // DEFAULT_REFRESH_RATE.
        return config ?: WidgetConfig
            .Builder(
                widgetType = widgetType,
                city = city.title,
                cityAlias = city.alias,
                refreshRate = DEFAULT_REFRESH_RATE
            ).build()
    }

    /**
     * Current weather is always required, and the Widget4x1Forecast and Widget4x2 types also need
     * a non-empty forecast.
     */
    private fun isWeatherDataValid(weatherData: WeatherData?, widgetType: WidgetType): Boolean {
        return weatherData != null
                && weatherData.currentWeather != null
                && !(widgetType == WidgetType.Widget4x1Forecast && weatherData.forecast.isEmpty())
                && !(widgetType == WidgetType.Widget4x2 && weatherData.forecast.isEmpty())
    }

    private fun createWidget(widgetConfig: WidgetConfig,
                             weatherData: WeatherData,
                             widgetId: Int,
                             widgetType: WidgetType): Widget {
        return Widget(widgetId, widgetConfig, widgetType.createWidgetData(weatherData, widgetConfig))
    }

    companion object {
        private const val DEFAULT_REFRESH_RATE = 3600
    }
}
