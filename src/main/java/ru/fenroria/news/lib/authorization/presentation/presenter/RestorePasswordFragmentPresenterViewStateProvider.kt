/*
 * getViewState makes a separate RestorePasswordFragmentView state for each
 * RestorePasswordFragmentPresenter, so no two presenters share recorded view commands.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.authorization.presentation.view.`RestorePasswordFragmentView$$State`

/**
 * Gives Moxy a new view state for each RestorePasswordFragmentPresenter it creates.
 */
class `RestorePasswordFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RestorePasswordFragmentView$$State`()
}
