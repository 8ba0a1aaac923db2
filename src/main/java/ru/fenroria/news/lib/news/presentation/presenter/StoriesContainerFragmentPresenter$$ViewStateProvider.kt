/*
 * Returns a new StoriesContainerFragmentView$$State on each call, so each stories pager presenter
 * keeps its own list of view commands to replay.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`StoriesContainerFragmentView$$State`

/**
 * Gives Moxy a new view state for each StoriesContainerFragmentPresenter it creates.
 */
class `StoriesContainerFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `StoriesContainerFragmentView$$State`()
}
