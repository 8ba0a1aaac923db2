/*
 * Stands between a presenter and the notifications screen. Each call becomes a command, is
 * registered with the command queue, is sent to every attached view, and is then handed back to
 * the queue's strategy. The command's strategy decides what survives for replay. The list
 * replacement is one-shot, while the error and empty-state commands keep their latest value for
 * views that attach later.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class `NotificationsFragmentView$$State`() : MvpViewState<NotificationsFragmentView>(),
    NotificationsFragmentView {

    override fun replaceNotifications(list: List<Any>) {

        val command = ReplaceNotificationsCommand(
            list
        )

        // Queued first, so that with no view attached the one-shot list still reaches the next
        // view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.replaceNotifications(list)
        }

        // For the one-shot strategy this removes the command that was just delivered. A list
        // passed while a view is attached is therefore not replayed when a view attaches later.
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

    override fun showEmpty(isVisible: Boolean) {

        val command = ShowEmptyCommand(
            isVisible
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmpty(isVisible)
        }

        viewCommands.afterApply(command)
    }

    inner class ReplaceNotificationsCommand(val list: List<Any>) :
        ViewCommand<NotificationsFragmentView>("replaceNotifications", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsFragmentView) {
            view.replaceNotifications(list)
        }
    }

    /**
     * "lifeCycle" is the tag this command hands to AddToEndSingleTagStrategy.
     */
    inner class ShowLoadingCommand(val isVisible: Boolean) :
        ViewCommand<NotificationsFragmentView>(("lifeCycle"), AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: NotificationsFragmentView) {
            view.showLoading(isVisible)
        }
    }

    /**
     * AddToEndSingleStrategy drops an earlier pending ShowErrorCommand before appending this one.
     * A view that attaches after two errors replays only the second.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<NotificationsFragmentView>("lifeCycle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NotificationsFragmentView) {
            view.showError(error)
        }
    }

    /**
     * Follows the same replacement rule as errors. After showEmpty(true) and then
     * showEmpty(false), a new view replays only false.
     */
    inner class ShowEmptyCommand(val isVisible: Boolean) :
        ViewCommand<NotificationsFragmentView>("lifeCycle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NotificationsFragmentView) {
            view.showEmpty(isVisible)
        }
    }

}
