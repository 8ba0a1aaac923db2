/*
 * Returns a new NewsDetailsFragmentView$$State on each call, so every presenter keeps its own list
 * of view commands to replay.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`NewsDetailsFragmentView$$State`

/**
 * Gives Moxy a new view state for each NewsDetailsFragmentPresenter it creates.
 */
class `NewsDetailsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `NewsDetailsFragmentView$$State`()
}
