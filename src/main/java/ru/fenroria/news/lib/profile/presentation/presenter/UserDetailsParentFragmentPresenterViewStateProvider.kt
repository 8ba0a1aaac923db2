/*
 * Lets Moxy create a fresh UserDetailsParentFragmentView state for each
 * UserDetailsParentFragmentPresenter, which collects and replays that presenter's view commands to
 * views.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`UserDetailsParentFragmentView$$State`

class `UserDetailsParentFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserDetailsParentFragmentView$$State`()
}
