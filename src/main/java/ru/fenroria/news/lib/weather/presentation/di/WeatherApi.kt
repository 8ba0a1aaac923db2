/*
 * Lists what the weather feature exposes to other modules: its database proxy, widget storage and
 * the interactors that list, read and remove widget data.
 */
package ru.fenroria.news.lib.weather.presentation.di

import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetDataInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor
import ru.fenroria.news.lib.weather.domain.interactor.RemoveWidgetDataInteractor

interface WeatherApi {
    fun weatherDbProxy(): DbProxy

    fun widgetStorage(): WidgetStorage

    /**
     * WeatherComponent extends this interface, so Dagger supplies each of these from the weather
     * graph.
     */
    fun getWidgetsInteractor(): GetWidgetsInteractor
    fun getWidgetDataInteractor(): GetWidgetDataInteractor
    fun removeWidgetDataInteractor(): RemoveWidgetDataInteractor

    fun getNewsWidgetsInteractor(): GetNewsWidgetsInteractor
}
