/*
 * Declares what the answer-comment screen can be told to show and how each call is kept for views
 * that reattach. The interface-level AddToEndSingleStrategy applies only to
 * showSendingAnswerProgress. Every other method overrides it with OneExecutionStateStrategy, so
 * answer data, errors and the success notice are delivered once and not replayed.
 */
package ru.fenroria.news.lib.comments.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AnswerCommentFragmentView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAnswerData(answerData: CommentAnswer)

    /**
     * Keeps the interface default, so a recreated view receives the last progress value.
     */
    fun showSendingAnswerProgress(isVisible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSendingAnswerError(error: Throwable)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserNameError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showEmptyAnswerTextError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showExceededLengthAnswerTextError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCommentSentSuccessfully()

}
