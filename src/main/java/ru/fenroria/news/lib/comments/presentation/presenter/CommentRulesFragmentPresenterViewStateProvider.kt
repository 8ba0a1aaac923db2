/*
 * Returns a separate CommentRulesFragmentViewState per call; Moxy keeps it with the presenter and
 * replays its commands to reattached views.
 */
package ru.fenroria.news.lib.comments.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.comments.presentation.view.CommentRulesFragmentViewState

/**
 * Gives Moxy a new view state for each CommentRulesFragmentPresenter it creates.
 */
class `CommentRulesFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = CommentRulesFragmentViewState()
}
