/*
 * Returns a new NewsPagerView$$State per call; the favorites pager presenter therefore drives the
 * common pager view.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`NewsPagerView$$State`

/**
 * Gives Moxy a new view state for each FavoritePagerFragmentPresenter it creates.
 */
class `FavoritePagerFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `NewsPagerView$$State`()
}
