/*
 * Declares storage for widget configuration strings keyed by widget id and for the chosen city
 * alias.
 */
package ru.fenroria.news.lib.weather.data.storage

interface WeatherSharedPrefsStorage {

    fun getWidgets(): String
    fun getWidgetConfigById(id: Int): String?
    fun removeWidgetConfig(id: Int): Boolean
    fun storeWidgetConfig(widgetId: Int, widgetConfig: String): Boolean

    fun getChosenCity(): String
    fun setChosenCity(cityAlias: String)
}
