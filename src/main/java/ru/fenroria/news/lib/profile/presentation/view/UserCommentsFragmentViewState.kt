/*
 * Relays user comments screen calls to the attached views and records each call as a command with
 * its own strategy. The paging pair, replaceComments and addCommentsToBottom, is one-shot. Each is
 * delivered now or, if no view is attached, to the next view that attaches, and is then dropped.
 * The bottom loader and the error keep their latest value for replay. Whole-screen loading uses
 * the tag strategy with the "lifeCycle" tag.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class `UserCommentsFragmentView$$State` : MvpViewState<UserCommentsFragmentView>(),
    UserCommentsFragmentView {

    override fun replaceComments(list: List<Any>) {

        val command = ReplaceCommentsCommand(
            list
        )

        viewCommands.beforeApply(command)

        // With no view attached, the method ends here and leaves the command in the queue as
        // beforeApply left it.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.replaceComments(list)
        }

        // Removes the delivered replacement so the list is not replayed later.
        viewCommands.afterApply(command)
    }

    override fun showBottomLoading(isShown: Boolean) {

        val command = ShowBottomLoadingCommand(
            isShown
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBottomLoading(isShown)
        }

        viewCommands.afterApply(command)
    }

    override fun addCommentsToBottom(list: List<Any>) {

        val command = AddCommentsToBottomCommand(
            list
        )

        // Queue order is replay order. If replaceComments and then addCommentsToBottom are both
        // called with no view, both wait and run in that order on attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addCommentsToBottom(list)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(isVisible: Boolean) {

        val command = ShowLoadingCommand(
            isVisible
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {

        val command = ShowErrorCommand(
            error
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "lifeCycle" tag with ShowErrorCommand, but ShowErrorCommand is registered through
     * a different strategy class.
     */
    inner class ShowLoadingCommand(val isVisible: Boolean) :
        ViewCommand<UserCommentsFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: UserCommentsFragmentView) {
            view.showLoading(isVisible)
        }
    }

    /**
     * Replaces an earlier pending ShowErrorCommand, so only the last error reaches a view that
     * attaches later.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<UserCommentsFragmentView>("lifeCycle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: UserCommentsFragmentView) {
            view.showError(error)
        }
    }

    /**
     * Only the latest bottom-loader flag is kept. If true and then false are set while no view is
     * attached, the replay delivers false, so no loader is left showing.
     */
    inner class ShowBottomLoadingCommand(val isShown: Boolean) :
        ViewCommand<UserCommentsFragmentView>("showBottomLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: UserCommentsFragmentView) {
            view.showBottomLoading(isShown)
        }
    }

    /**
     * One-shot, like ReplaceCommentsCommand. Once delivered, the appended page is not sent again
     * to views that attach later.
     */
    inner class AddCommentsToBottomCommand(val list: List<Any>) :
        ViewCommand<UserCommentsFragmentView>("addCommentsToBottom", OneExecutionStateStrategy::class.java) {

        override fun apply(view: UserCommentsFragmentView) {
            view.addCommentsToBottom(list)
        }
    }

    inner class ReplaceCommentsCommand(val list: List<Any>) :
        ViewCommand<UserCommentsFragmentView>("replaceComments", OneExecutionStateStrategy::class.java) {

        override fun apply(view: UserCommentsFragmentView) {
            view.replaceComments(list)
        }
    }

}
