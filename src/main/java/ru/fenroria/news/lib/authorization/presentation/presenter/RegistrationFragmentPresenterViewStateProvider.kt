/*
 * Returns a new RegistrationFragmentView state per call. Moxy keeps it with one
 * RegistrationFragmentPresenter and replays its stored commands to attached views.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.authorization.presentation.view.`RegistrationFragmentView$$State`

/**
 * Gives Moxy a new view state for each RegistrationFragmentPresenter it creates.
 */
class `RegistrationFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RegistrationFragmentView$$State`()
}
