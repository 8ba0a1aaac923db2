/*
 * Declares what a presenter can tell the widget configuration screen to do. A Moxy state strategy
 * on each method decides whether the call is replayed to a view that attaches later.
 */
package ru.fenroria.news.lib.weather.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData

@StateStrategyType(AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface ConfigureWidgetFragmentView : MvpView {

    fun showWidgetPreview(data: WidgetData, config: WidgetConfig)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun createWidgetPreview()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWidgetConfig(config: WidgetConfig)

    fun showLoading(isLoading: Boolean)
    fun showError(error:Throwable)

    /**
     * Both calls are one-shot: each is delivered once and then dropped, so a recreated view never
     * repeats an update or finishes again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateWidgetUI(id:Int, data: WidgetData, config: WidgetConfig)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finish(isSuccess: Boolean)
}
