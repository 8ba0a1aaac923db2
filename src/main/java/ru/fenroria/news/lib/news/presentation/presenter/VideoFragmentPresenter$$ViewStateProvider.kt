/*
 * Returns a new VideoFragmentView$$State on each call, so every presenter keeps its own list of
 * replayed commands.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`VideoFragmentView$$State`

/**
 * Gives Moxy a new view state for each VideoFragmentPresenter it creates.
 */
class `VideoFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `VideoFragmentView$$State`()
}
