/*
 * Relays presenter calls to the attached complaint screens and records each call as a command, so
 * a screen that attaches later can be brought up to date by replaying the recorded commands. Every
 * method follows the same order. It wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply. It stops if no view is attached. Otherwise it calls the same method on
 * each attached view and then passes the command to viewCommands.afterApply. The inner command
 * classes hold the arguments and call the matching view method again in apply.
 */
package ru.fenroria.news.lib.comments.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class CommentComplainFragmentViewState:
        MvpViewState<CommentComplainFragmentView>(),
        CommentComplainFragmentView {
    /**
     * When no view is attached, beforeApply has still recorded the command and only afterApply is
     * skipped. The value can then reach the screen when it attaches, as long as the strategy keeps
     * the command.
     */
    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Every attached view receives the same call, not just one of them.
        views.forEach { view: CommentComplainFragmentView -> view.showLoading(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentComplainFragmentView -> view.showError(error)}
        viewCommands.afterApply(command)
    }

    override fun showReasons(reasons: List<ComplainReason>) {
        val command = ShowReasonsCommand(reasons)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentComplainFragmentView -> view.showReasons(reasons) }
        viewCommands.afterApply(command)
    }

    override fun showReasonError(show: Boolean) {
        val command = ShowReasonErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentComplainFragmentView -> view.showReasonError(show) }
        viewCommands.afterApply(command)
    }

    override fun showComplainEmptyError() {
        val command = ShowComplainEmptyErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentComplainFragmentView -> view.showComplainEmptyError() }
        viewCommands.afterApply(command)
    }

    override fun showSuccess() {
        val command = ShowSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentComplainFragmentView -> view.showSuccess() }
        viewCommands.afterApply(command)
    }

    /**
     * The string overload builds ShowErrorMessageCommand, a separate class from ShowErrorCommand,
     * because the two overloads carry different argument types.
     */
    override fun showError(error: String) {
        val command = ShowErrorMessageCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentComplainFragmentView -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's name string matches the view method it replays. Every command in this file is
     * given the same strategy class.
     */
    inner class ShowLoadingCommand(val isVisible: Boolean):
            ViewCommand<CommentComplainFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentComplainFragmentView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowErrorCommand(val error: Throwable):
            ViewCommand<CommentComplainFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentComplainFragmentView) {
            view.showError(error)
        }
    }

    /**
     * Recorded under the name "showError", the same name ShowErrorCommand uses, so both overloads
     * reach the command queue under one name.
     */
    inner class ShowErrorMessageCommand(val error: String):
            ViewCommand<CommentComplainFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentComplainFragmentView) {
            view.showError(error)
        }
    }

    inner class ShowReasonsCommand(val reasons: List<ComplainReason>):
            ViewCommand<CommentComplainFragmentView>("showReasons", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentComplainFragmentView) {
            view.showReasons(reasons)
        }
    }

    inner class ShowReasonErrorCommand(val show: Boolean):
            ViewCommand<CommentComplainFragmentView>("showReasonError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentComplainFragmentView) {
            view.showReasonError(show)
        }
    }

    /**
     * Carries no arguments, so replaying it only repeats the call.
     */
    inner class ShowComplainEmptyErrorCommand:
            ViewCommand<CommentComplainFragmentView>("showComplainEmptyError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentComplainFragmentView) {
            view.showComplainEmptyError()
        }
    }

    inner class ShowSuccessCommand:
            ViewCommand<CommentComplainFragmentView>("showSuccess", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentComplainFragmentView) {
            view.showSuccess()
        }
    }
}
