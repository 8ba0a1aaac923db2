/*
 * Returns a new DigestFragmentView$$State on each call, so no two presenters share a queue of
 * replayed view commands.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.news.presentation.view.`DigestFragmentView$$State`

/**
 * Gives Moxy a new view state for each DigestFragmentPresenter it creates.
 */
class `DigestFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `DigestFragmentView$$State`()
}
