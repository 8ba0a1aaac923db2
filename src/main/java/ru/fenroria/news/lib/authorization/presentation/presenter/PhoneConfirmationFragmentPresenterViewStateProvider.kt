/*
 * Each PhoneConfirmationFragmentPresenter that Moxy creates gets its own
 * PhoneConfirmationFragmentView state from getViewState. Commands it records are therefore
 * replayed only to its own views.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.authorization.presentation.view.`PhoneConfirmationFragmentView$$State`

/**
 * Gives Moxy a new view state for each PhoneConfirmationFragmentPresenter it creates.
 */
class `PhoneConfirmationFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `PhoneConfirmationFragmentView$$State`()
}
