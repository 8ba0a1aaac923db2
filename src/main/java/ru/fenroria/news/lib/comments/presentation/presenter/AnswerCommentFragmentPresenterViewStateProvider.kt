/*
 * Moxy calls getViewState for each new AnswerCommentFragmentPresenter. The fresh state records
 * view commands so they can be replayed to a view that attaches later.
 */
package ru.fenroria.news.lib.comments.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.comments.presentation.view.`AnswerCommentFragmentView$$State`

/**
 * Gives Moxy a new view state for each AnswerCommentFragmentPresenter it creates.
 */
class `AnswerCommentFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AnswerCommentFragmentView$$State`()
}
