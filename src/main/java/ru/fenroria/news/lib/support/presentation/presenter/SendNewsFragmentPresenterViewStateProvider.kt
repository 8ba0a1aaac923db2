/*
 * SendNewsFragmentPresenter records its commands in a SupportFragmentView state, the same state
 * class SupportFragmentPresenter gets, so both drive views of one interface.
 */
package ru.fenroria.news.lib.support.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.support.presentation.view.`SupportFragmentView$$State`

/**
 * Gives Moxy a new view state for each SendNewsFragmentPresenter it creates.
 */
class `SendNewsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SupportFragmentView$$State`()
}
