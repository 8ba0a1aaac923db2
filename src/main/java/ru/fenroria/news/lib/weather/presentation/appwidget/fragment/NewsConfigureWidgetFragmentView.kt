/*
 * Declares the operations a presenter can drive on the widget configuration screen and uses Moxy
 * annotations to set how each call is kept for replay when the view is recreated.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.fragment

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType

/**
 * Methods without their own annotation inherit this interface-level strategy and its tag. The
 * annotated methods below override it.
 */
@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface NewsConfigureWidgetFragmentView : MvpView {
    fun showWidgetPreview(data: NewsDetailsWidget, config: NewsWidgetConfig)
    fun showListWidgetPreview(data: List<NewsDetailsWidget>, config: NewsWidgetConfig)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWidgetConfig(config: NewsWidgetConfig)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun createWidgetPreview(widgetType: NewsWidgetType)

    /**
     * Widget updates and finish run only once, so a recreated screen does not push the same widget
     * update again or close itself a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateWidgetUI(id: Int, data: NewsDetailsWidget, config: NewsWidgetConfig)

    fun updateListWidgetUI(widgetId: Int, list: List<NewsDetailsWidget>, currentConfig: NewsWidgetConfig)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finish(isSuccess: Boolean)

    fun showLoading(isLoading: Boolean)
    fun showError(error: Throwable)
}
