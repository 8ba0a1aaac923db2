/*
 * Declares the operations behind news app widgets: listing widgets, loading one widget's data by
 * id and type, fetching news, and storing or removing a widget's configuration. Five calls return
 * a Single, while getCurrentRegionId and getData return their values directly.
 */
package ru.fenroria.news.lib.weather.domain.interactor

import io.reactivex.Single
import ru.fenroria.news.lib.core.websocket.model.News
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetData
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType

interface GetNewsWidgetsInteractor {
    fun getWidgets(): Single<List<NewsWidgetData>>
    fun loadNewsWidgetData(widgetId: Int, widgetType: NewsWidgetType): Single<NewsWidgetData>
    fun loadNews(): Single<List<News>>
    fun removeWidgetConfig(id: Int): Single<Boolean>

    fun storeWidgetConfig(widgetId: Int, currentConfig: NewsWidgetConfig): Single<Boolean>

    fun getCurrentRegionId(): Int
    fun getData(config: String): List<NewsDetailsWidget>
}
