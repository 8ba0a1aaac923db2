/*
 * Supplies Moxy with the view state of FilterFragmentPresenter, which queues view commands and
 * replays them to an attached view.
 */
package ru.fenroria.news.lib.exchange.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.exchange.presentation.view.FilterFragmentViewState

/**
 * Gives Moxy a new view state for each FilterFragmentPresenter it creates.
 */
class `FilterFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new instance on every call, so no two presenters share one.
     */
    override fun getViewState(): MvpViewState<*> = FilterFragmentViewState()
}
