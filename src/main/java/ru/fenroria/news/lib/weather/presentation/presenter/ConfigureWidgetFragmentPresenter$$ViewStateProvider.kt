/*
 * Each call creates a new ConfigureWidgetFragmentView state; Moxy keeps it with the presenter and
 * replays its queued commands when the view reattaches.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.weather.presentation.view.`ConfigureWidgetFragmentView$$State`

/**
 * Gives Moxy a new view state for each ConfigureWidgetFragmentPresenter it creates.
 */
class `ConfigureWidgetFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ConfigureWidgetFragmentView$$State`()
}
