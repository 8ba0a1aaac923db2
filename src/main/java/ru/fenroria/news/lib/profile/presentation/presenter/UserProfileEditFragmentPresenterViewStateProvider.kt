/*
 * Lets Moxy create a fresh UserProfileEditFragmentView state for each
 * UserProfileEditFragmentPresenter, which collects and replays that presenter's view commands to
 * views.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`UserProfileEditFragmentView$$State`

class `UserProfileEditFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserProfileEditFragmentView$$State`()
}
