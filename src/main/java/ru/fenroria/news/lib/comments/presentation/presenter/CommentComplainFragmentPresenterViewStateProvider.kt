/*
 * Each call returns a new CommentComplainFragmentViewState, so presenters never share the commands
 * recorded for their views.
 */
package ru.fenroria.news.lib.comments.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.comments.presentation.view.CommentComplainFragmentViewState

/**
 * Gives Moxy a new view state for each CommentComplainFragmentPresenter it creates.
 */
class `CommentComplainFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = CommentComplainFragmentViewState()
}
