package ru.fenroria.news.navigation.presentation.presentation

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new view state for each BottomNavigationPresenter it creates.
 */
class `BottomNavigationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `BottomBarNavigationView$$State`()
}
