/*
 * Implements the weather preferences storage by passing each call directly to PreferencesFacade,
 * and keeps the chosen city in its currentWeatherCity property.
 */
package ru.fenroria.news.lib.weather.data.storage

import ru.fenroria.news.lib.config.presentation.PreferencesFacade

class WeatherSharedPrefsStorageImpl(private val preferencesFacade: PreferencesFacade) : WeatherSharedPrefsStorage {
    override fun getWidgets(): String {
        return preferencesFacade.getWidgets()
    }

    override fun getWidgetConfigById(id: Int): String? {
        return preferencesFacade.getWidgetConfigById(id)
    }

    override fun getChosenCity(): String {
        return preferencesFacade.currentWeatherCity
    }

    override fun setChosenCity(cityAlias: String) {
        preferencesFacade.currentWeatherCity = cityAlias
    }

    /**
     * Both widget-config writes return the Boolean result from the facade unchanged, with no
     * checks or caching added here.
     */
    override fun removeWidgetConfig(id: Int): Boolean {
        return preferencesFacade.removeWidgetConfig(id)
    }

    override fun storeWidgetConfig(widgetId: Int, widgetConfig: String): Boolean {
        return preferencesFacade.storeWidgetConfig(widgetId, widgetConfig)
    }
}
