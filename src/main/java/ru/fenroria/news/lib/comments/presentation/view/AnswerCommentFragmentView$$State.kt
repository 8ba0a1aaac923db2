/*
 * Implements AnswerCommentFragmentView as a Moxy view state that records each call as a command
 * and forwards it to every attached view. Every method follows one order: build the command, call
 * beforeApply so the queue applies the command's strategy, return early if no view is attached,
 * otherwise call each view and then afterApply. Because afterApply is skipped when no view is
 * attached, a one-execution command stays queued, reaches the view when one next attaches and is
 * then dropped. The progress command uses add-to-end-single, so only its latest value is kept and
 * replayed on each reattach.
 */
package ru.fenroria.news.lib.comments.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer

/**
 * Each command's strategy class must match the annotation on the same method in
 * AnswerCommentFragmentView, or replay will differ from what the interface declares.
 */
class `AnswerCommentFragmentView$$State` : MvpViewState<AnswerCommentFragmentView>(),
    AnswerCommentFragmentView {

    override fun showAnswerData(answerData: CommentAnswer) {
        val command = ShowAnswerDataCommand(answerData)
        viewCommands.beforeApply(command)

        // Returning here leaves the command in the queue, which is how calls made while no view is
        // attached still reach a view later.
        if (hasNotView()) return

        for (view in views) {
            view.showAnswerData(answerData)
        }
        viewCommands.afterApply(command)
    }

    override fun showSendingAnswerProgress(isVisible: Boolean) {
        // A newer progress command replaces any earlier one in the queue, so showing true and then
        // false leaves only false to replay.
        val command = ShowSendingAnswerProgressCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSendingAnswerProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showSendingAnswerError(error: Throwable) {
        val command = ShowSendingAnswerErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSendingAnswerError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showUserNameError() {
        val command = ShowUserNameErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserNameError()
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyAnswerTextError() {
        val command = ShowEmptyAnswerTextErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyAnswerTextError()
        }
        viewCommands.afterApply(command)
    }

    override fun showExceededLengthAnswerTextError() {
        val command = ShowExceededLengthAnswerTextErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showExceededLengthAnswerTextError()
        }
        viewCommands.afterApply(command)
    }

    override fun showCommentSentSuccessfully() {
        val command = ShowCommentSentSuccessfullyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCommentSentSuccessfully()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string repeats the method name and travels with the strategy class that the queue
     * reads when deciding whether to keep the command.
     */
    inner class ShowAnswerDataCommand(
        val answerData: CommentAnswer
    ) : ViewCommand<AnswerCommentFragmentView>("showAnswerData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AnswerCommentFragmentView) {
            view.showAnswerData(answerData)
        }
    }

    inner class ShowSendingAnswerProgressCommand(
        val isVisible: Boolean
    ) : ViewCommand<AnswerCommentFragmentView>("showSendingAnswerProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AnswerCommentFragmentView) {
            view.showSendingAnswerProgress(isVisible)
        }
    }

    inner class ShowSendingAnswerErrorCommand(
        val error: Throwable
    ) : ViewCommand<AnswerCommentFragmentView>("showSendingAnswerError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AnswerCommentFragmentView) {
            view.showSendingAnswerError(error)
        }
    }

    inner class ShowUserNameErrorCommand : ViewCommand<AnswerCommentFragmentView>("showUserNameError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AnswerCommentFragmentView) {
            view.showUserNameError()
        }
    }

    inner class ShowEmptyAnswerTextErrorCommand : ViewCommand<AnswerCommentFragmentView>("showEmptyAnswerTextError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AnswerCommentFragmentView) {
            view.showEmptyAnswerTextError()
        }
    }

    inner class ShowExceededLengthAnswerTextErrorCommand : ViewCommand<AnswerCommentFragmentView>("showExceededLengthAnswerTextError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AnswerCommentFragmentView) {
            view.showExceededLengthAnswerTextError()
        }
    }

    inner class ShowCommentSentSuccessfullyCommand : ViewCommand<AnswerCommentFragmentView>("showCommentSentSuccessfully", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AnswerCommentFragmentView) {
            view.showCommentSentSuccessfully()
        }
    }

}
