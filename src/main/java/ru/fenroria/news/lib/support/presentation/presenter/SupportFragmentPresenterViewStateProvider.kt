/*
 * Each SupportFragmentPresenter keeps its own SupportFragmentView state, which collects its view
 * commands and replays them to views by their strategies.
 */
package ru.fenroria.news.lib.support.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.support.presentation.view.`SupportFragmentView$$State`

/**
 * Gives Moxy a new view state for each SupportFragmentPresenter it creates.
 */
class `SupportFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SupportFragmentView$$State`()
}
