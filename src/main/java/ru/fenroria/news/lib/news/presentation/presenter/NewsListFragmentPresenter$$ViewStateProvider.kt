/*
 * Returns a new NewsListFragmentView$$State on each call, so every presenter keeps its own list of
 * replayed commands.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`NewsListFragmentView$$State`

/**
 * Gives Moxy a new view state for each NewsListFragmentPresenter it creates.
 */
class `NewsListFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `NewsListFragmentView$$State`()
}
