/*
 * Returns a new ListFragmentView$$State per call; the history presenter shares that view type with
 * the favorites one.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`ListFragmentView$$State`

/**
 * Gives Moxy a new view state for each HistoryFragmentPresenter it creates.
 */
class `HistoryFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ListFragmentView$$State`()
}
