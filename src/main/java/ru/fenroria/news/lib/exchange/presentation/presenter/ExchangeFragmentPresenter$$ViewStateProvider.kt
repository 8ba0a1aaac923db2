/*
 * Supplies Moxy with the view state of ExchangeFragmentPresenter, which queues view commands and
 * replays them to an attached view.
 */
package ru.fenroria.news.lib.exchange.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.exchange.presentation.view.ExchangeFragmentViewState

/**
 * Gives Moxy a new view state for each ExchangeFragmentPresenter it creates.
 */
class `ExchangeFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new instance on every call, so no two presenters share one.
     */
    override fun getViewState(): MvpViewState<*> = ExchangeFragmentViewState()
}
