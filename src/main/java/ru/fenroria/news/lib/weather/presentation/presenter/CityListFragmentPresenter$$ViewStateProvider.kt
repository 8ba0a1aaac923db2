/*
 * Returns a fresh CityListFragmentView state on every call, so presenters never share recorded
 * commands, which Moxy replays to reattaching views.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.weather.presentation.view.`CityListFragmentView$$State`

/**
 * Gives Moxy a new view state for each CityListFragmentPresenter it creates.
 */
class `CityListFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `CityListFragmentView$$State`()
}
