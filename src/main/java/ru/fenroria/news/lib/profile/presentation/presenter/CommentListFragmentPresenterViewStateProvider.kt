/*
 * Lets Moxy create a fresh CommentListFragmentView state for each CommentListFragmentPresenter,
 * which collects and replays that presenter's view commands.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`CommentListFragmentView$$State`

class `CommentListFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `CommentListFragmentView$$State`()
}
