/*
 * Declares the weather widget settings screen's commands, all under one interface-wide strategy
 * tagged "lifeCycle": a loading flag, a widget list and an error.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.widget.model.Widget

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface WeatherWidgetSettingsFragmentView : MvpView {

    fun showLoading(isLoading: Boolean)
    fun showWidgets(widgets: List<Widget>)
    fun showError(error: Throwable)

}
