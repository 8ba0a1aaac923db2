/*
 * Gives each CommentatorProfileFragmentPresenter a new UserProfileFragmentView state, so that
 * presenter's commands are recorded against the UserProfileFragmentView interface.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`UserProfileFragmentView$$State`

class `CommentatorProfileFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserProfileFragmentView$$State`()
}
