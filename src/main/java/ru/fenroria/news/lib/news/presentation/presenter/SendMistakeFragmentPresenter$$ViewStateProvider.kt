/*
 * Returns a new SendMistakeFragmentView$$State on each call, so every presenter keeps its own list
 * of view commands to replay.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`SendMistakeFragmentView$$State`

/**
 * Gives Moxy a new view state for each SendMistakeFragmentPresenter it creates.
 */
class `SendMistakeFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SendMistakeFragmentView$$State`()
}
