/*
 * Lets Moxy create a fresh UserCommentsFragmentView state for each UserCommentsFragmentPresenter,
 * which collects and replays that presenter's view commands.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`UserCommentsFragmentView$$State`

class `UserCommentsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserCommentsFragmentView$$State`()
}
