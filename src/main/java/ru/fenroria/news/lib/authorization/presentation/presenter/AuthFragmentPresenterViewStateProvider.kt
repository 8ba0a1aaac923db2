/*
 * Moxy calls getViewState for each new AuthFragmentPresenter. A fresh AuthFragmentView state keeps
 * that presenter's view commands apart from every other presenter's.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.authorization.presentation.view.`AuthFragmentView$$State`

/**
 * Gives Moxy a new view state for each AuthFragmentPresenter it creates.
 */
class `AuthFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AuthFragmentView$$State`()
}
