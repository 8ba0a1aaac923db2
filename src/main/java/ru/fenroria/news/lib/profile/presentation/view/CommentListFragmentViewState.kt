/*
 * Moxy view state that stands in for CommentListFragmentView. The presenter calls it, and it
 * forwards each call to every attached view while keeping a queue of commands for views that
 * attach later. Every override takes the same four steps: build a command holding the arguments,
 * let its strategy record it with beforeApply, stop if no view is attached, otherwise call each
 * view and run afterApply. The strategy named in each command's constructor matches the
 * interface's annotation for that method.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.comments.domain.entity.Sorting

/**
 * views and viewCommands come from MvpViewState. When a view attaches, the queued commands are
 * applied to it one by one with afterApply after each, and that is where a one-execution command
 * leaves the queue.
 */
class `CommentListFragmentView$$State` : MvpViewState<CommentListFragmentView>(), CommentListFragmentView {
    override fun setList(list: List<@JvmSuppressWildcards Any>) {
        val command = SetListCommand(list)
        viewCommands.beforeApply(command)

        // With no view, this return skips afterApply, and that is what keeps one-execution
        // commands queued for the next view.
        if (hasNotView()) return


        views.forEach {
            it.setList(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Pages add up. Two calls made while no view is attached both replay, in order, to the next
     * view.
     */
    override fun addDataToBottom(comments: List<Any>) {
        val command = AddDataToBottomCommand(comments)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.addDataToBottom(comments)
        }

        viewCommands.afterApply(command)
    }

    /**
     * startPosition and count go to the view unchecked. Since one-execution commands replay in
     * call order, insertData at 5 for 3 followed by removeData at 5 for 3 reaches a new view in
     * that same order.
     */
    override fun insertData(comments: List<Any>, startPosition: Int, count: Int) {
        val command = InsertDataCommand(comments, startPosition, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.insertData(comments, startPosition, count)
        }

        viewCommands.afterApply(command)
    }

    override fun removeData(startPosition: Int, count: Int) {
        val command = RemoveDataCommand(startPosition, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.removeData(startPosition, count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This scrolls once. Unlike scrollTopClick below, it is not replayed to views that attach
     * after the first delivery.
     */
    override fun scrollToPosition(position: Int) {
        val command = ScrollToPositionCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.scrollToPosition(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each update is kept on its own until delivered, so two updates for one position made while
     * no view is attached both replay, the later one last.
     */
    override fun updateItem(item: Any, position: Int) {
        val command = UpdateItemCommand(item, position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.updateItem(item, position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops the earlier command of the same class and appends this one. So
     * true then false leaves only ShowBottomLoadingCommand(false), at the end of the queue.
     */
    override fun showBottomLoading(isVisible: Boolean) {
        val command = ShowBottomLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showBottomLoading(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest error stays queued after other calls follow, so every newly attached view shows
     * it again. Nothing in this class removes it except a newer showBottomError.
     */
    override fun showBottomError(error: Throwable) {
        val command = ShowBottomErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showBottomError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoadingLabel(isVisible: Boolean) {
        val command = ShowLoadingLabelCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showLoadingLabel(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading and showError each keep their own entry. A queue of [ShowLoading(true),
     * ShowError(e)] followed by showLoading(false) becomes [ShowError(e), ShowLoading(false)], so
     * a new view gets the error first and then the hidden loader.
     */
    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showLoading(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every vote is kept until delivered, so two up-votes for comment 7 made while no view is
     * attached reach the next view as incrementVotes(7, true) twice.
     */
    override fun incrementVotes(commentId: Long, upVote: Boolean) {
        val command = IncrementVotesCommand(commentId, upVote)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.incrementVotes(commentId, upVote)
        }

        viewCommands.afterApply(command)
    }


    /**
     * sorting may be null and is passed through unchanged. Only the last pair of count and sorting
     * is replayed.
     */
    override fun bindStickyHeader(commentsCount: Long, sorting: Sorting?) {
        val command = BindStickyHeaderCommand(commentsCount, sorting)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.bindStickyHeader(commentsCount, sorting)
        }

        viewCommands.afterApply(command)
    }

    override fun showStickyHeader(isVisible: Boolean) {
        val command = ShowStickyHeaderCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showStickyHeader(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other scroll calls, this one uses AddToEndSingleStrategy, so its last position
     * stays queued and each newly attached view receives scrollTopClick with that position again.
     */
    override fun scrollTopClick(position: Int) {
        val command = ScrollTopClickCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.scrollTopClick(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgressBar and hideProgressBar have separate one-execution commands. If both are queued
     * while no view is attached, they replay in call order, so show followed by hide ends with the
     * bar hidden.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is a one-execution command, so a pop-up call delivered to one view is not repeated to a
     * view attached later, whether isVisible was true or false.
     */
    override fun showPopUp(isVisible: Boolean) {
        val command = ShowPopUpCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        views.forEach {
            it.showPopUp(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Commands are tagged with their method name, while AddToEndSingleStrategy matches earlier
     * entries by command class. Each class here belongs to exactly one method.
     */
    inner class ShowLoadingCommand(val isVisible: Boolean) : ViewCommand<CommentListFragmentView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<CommentListFragmentView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showError(error)
        }
    }

    /**
     * apply is reached only through a replay. On direct delivery the view method is called by the
     * override above, and afterApply then removes this command from the queue.
     */
    inner class AddDataToBottomCommand(val comments: List<Any>) : ViewCommand<CommentListFragmentView>("addDataToBottom", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.addDataToBottom(comments)
        }
    }

    inner class InsertDataCommand(val comments: List<Any>, val startPosition: Int, val count: Int) : ViewCommand<CommentListFragmentView>("insertData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.insertData(comments, startPosition, count)
        }
    }

    inner class RemoveDataCommand(val startPosition: Int, val count: Int) : ViewCommand<CommentListFragmentView>("removeData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.removeData(startPosition, count)
        }
    }

    inner class ScrollToPositionCommand(val position: Int) : ViewCommand<CommentListFragmentView>("scrollToPosition", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.scrollToPosition(position)
        }
    }

    inner class UpdateItemCommand(val item: Any, val position: Int) : ViewCommand<CommentListFragmentView>("updateItem", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.updateItem(item, position)
        }
    }

    inner class ShowBottomLoadingCommand(val isVisible: Boolean) : ViewCommand<CommentListFragmentView>("showBottomLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showBottomLoading(isVisible)
        }
    }

    inner class ShowBottomErrorCommand(val error: Throwable) : ViewCommand<CommentListFragmentView>("showBottomError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showBottomError(error)
        }
    }

    inner class ShowLoadingLabelCommand(val isVisible: Boolean) : ViewCommand<CommentListFragmentView>("showLoadingLabel", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showLoadingLabel(isVisible)
        }
    }

    inner class IncrementVotesCommand(val commentId: Long, val upVote: Boolean) : ViewCommand<CommentListFragmentView>("incrementVotes", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.incrementVotes(commentId, upVote)
        }
    }

    inner class BindStickyHeaderCommand(val commentsCount: Long, val sorting: Sorting?) : ViewCommand<CommentListFragmentView>("bindStickyHeader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.bindStickyHeader(commentsCount, sorting)
        }
    }

    inner class ShowStickyHeaderCommand(val isVisible: Boolean) : ViewCommand<CommentListFragmentView>("showStickyHeader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showStickyHeader(isVisible)
        }
    }

    inner class ScrollTopClickCommand(val position: Int) : ViewCommand<CommentListFragmentView>("scrollTopClick", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.scrollTopClick(position)
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<CommentListFragmentView>("showProgressBar", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<CommentListFragmentView>("hideProgressBar", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.hideProgressBar()
        }
    }

    inner class SetListCommand(val list: List<@JvmSuppressWildcards Any>) : ViewCommand<CommentListFragmentView>("setList", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.setList(list)
        }
    }

    inner class ShowPopUpCommand(val isVisible: Boolean) : ViewCommand<CommentListFragmentView>("showPopUp", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CommentListFragmentView) {
            view.showPopUp(isVisible)
        }
    }
}
