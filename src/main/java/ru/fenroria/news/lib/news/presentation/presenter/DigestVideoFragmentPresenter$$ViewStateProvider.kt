/*
 * Returns a new DigestVideoFragmentView$$State on each call, so every presenter keeps its own list
 * of view commands to replay.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`DigestVideoFragmentView$$State`

/**
 * Gives Moxy a new view state for each DigestVideoFragmentPresenter it creates.
 */
class `DigestVideoFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `DigestVideoFragmentView$$State`()
}
