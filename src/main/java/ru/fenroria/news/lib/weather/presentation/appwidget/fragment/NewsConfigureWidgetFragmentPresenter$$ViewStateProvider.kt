/*
 * Moxy calls getViewState once for each new presenter; the returned state records view commands
 * and replays them to each view that attaches.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.fragment

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new view state for each NewsConfigureWidgetFragmentPresenter it creates.
 */
class `NewsConfigureWidgetFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `NewsConfigureWidgetFragmentView$$State`()
}
