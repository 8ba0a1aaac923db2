/*
 * Declares the news widget settings screen contract. A presenter pushes a widget list, a loading
 * flag or an error, and every call is queued under the "lifeCycle" tag strategy.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetData

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface NewsWidgetSettingsFragmentView : MvpView {

    fun showWidgets(list: List<NewsWidgetData>)

    fun showLoading(isLoading: Boolean)

    fun showError(error: Throwable)

}
