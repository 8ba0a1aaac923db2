/*
 * Returns a new StoriesFragmentView$$State on each call, so every presenter keeps its own list of
 * replayed commands.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`StoriesFragmentView$$State`

/**
 * Gives Moxy a new view state for each StoriesFragmentPresenter it creates.
 */
class `StoriesFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `StoriesFragmentView$$State`()
}
