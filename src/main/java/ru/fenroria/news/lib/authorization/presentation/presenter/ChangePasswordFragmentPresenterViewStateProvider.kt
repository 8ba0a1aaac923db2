/*
 * Builds a new ChangePasswordFragmentView state on every call, so each
 * ChangePasswordFragmentPresenter records and replays only its own commands to its views.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.authorization.presentation.view.`ChangePasswordFragmentView$$State`

/**
 * Gives Moxy a new view state for each ChangePasswordFragmentPresenter it creates.
 */
class `ChangePasswordFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ChangePasswordFragmentView$$State`()
}
