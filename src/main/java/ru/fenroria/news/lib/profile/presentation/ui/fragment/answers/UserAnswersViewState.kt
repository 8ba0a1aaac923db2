/*
 * Implements UserAnswersView as a Moxy view state: each call wraps its arguments in a command,
 * records it through viewCommands and then forwards it to every attached view. beforeApply runs
 * before the attached-view check, so the command is recorded even when no view is attached and its
 * apply method can later run it on a view. afterApply is reached only after the views have
 * received the call.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class `UserAnswersView$$State` :
    MvpViewState<UserAnswersView>(), UserAnswersView {
    override fun showAnswers(data: List<Any>) {
        val command = ShowAnswersCommand(data)
        viewCommands.beforeApply(command)
        // With no view attached the method returns after recording, so afterApply is skipped.
        if (hasNotView()) {
            return
        }
        views.forEach { it.showAnswers(data) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showLoading(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun updateAnswer(id: Long, isUpvote: Boolean) {
        val command = UpdateAnswerCommand(id, isUpvote)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.updateAnswer(id, isUpvote) }
        viewCommands.afterApply(command)
    }



    /**
     * Each command class passes its method name and AddToEndSingleTagStrategy to ViewCommand, and
     * apply calls the same view method again with the captured arguments.
     */
    inner class ShowLoadingCommand(
        val isVisible: Boolean
    ) :
        ViewCommand<UserAnswersView>(
            "showLoading",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: UserAnswersView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowErrorCommand(
        val error: Throwable
    ) :
        ViewCommand<UserAnswersView>(
            "showError",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: UserAnswersView) {
            view.showError(error)
        }
    }

    inner class ShowAnswersCommand(
        val data: List<Any>
    ) :
        ViewCommand<UserAnswersView>(
            "showAnswers",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: UserAnswersView) {
            view.showAnswers(data)
        }
    }

    /**
     * Keeps both the id and the direction, so replaying the command updates the same answer the
     * same way.
     */
    inner class UpdateAnswerCommand(
        val id: Long, val isUpvote: Boolean
    ) :
        ViewCommand<UserAnswersView>(
            "updateAnswer",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: UserAnswersView) {
            view.updateAnswer(id, isUpvote)
        }
    }
}
