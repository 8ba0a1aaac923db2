/*
 * Forwards profile widget calls to attached views and queues each one as a command; all four
 * commands use OneExecutionStateStrategy. A call made while a view is attached runs at once and is
 * then removed from the queue. A call made with no view waits and runs once, when a view attaches.
 * Nothing stays queued after delivery, so a view that attaches afterwards gets only the calls it
 * has not yet received.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile

class `ProfileInfoWidgetView$$State` : MvpViewState<ProfileInfoWidgetView>(), ProfileInfoWidgetView {

    override fun showLoading(isVisible: Boolean) {

        val command = ShowLoadingCommand(
            isVisible
        )

        // Registration precedes the view check. For example, showLoading(true) called with no view
        // stays queued, and the first view to attach receives it.
        viewCommands.beforeApply(command)

        // When no view exists, the method returns with the command still queued for the next
        // attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading(isVisible)
        }

        // This line is reached only after delivery, and it is this step that removes the one-shot
        // command from the queue.
        viewCommands.afterApply(command)
    }

    override fun showUserProfile(userProfile: UserProfile) {

        val command = ShowUserProfileCommand(
            userProfile
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserProfile(userProfile)
        }

        viewCommands.afterApply(command)
    }

    override fun showGuest() {

        // Takes no arguments, so replaying it only switches the view to the guest state.
        val command = ShowGuestCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGuest()
        }

        viewCommands.afterApply(command)
    }

    override fun showAnswerComments(count: Int) {

        val command = ShowAnswerCommentsCommand(
            count
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAnswerComments(count)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val isVisible: Boolean) :
        ViewCommand<ProfileInfoWidgetView>("showLoading", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileInfoWidgetView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowUserProfileCommand(val userProfile: UserProfile) :
        ViewCommand<ProfileInfoWidgetView>("showUserProfile", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileInfoWidgetView) {
            view.showUserProfile(userProfile)
        }
    }

    inner class ShowGuestCommand() : ViewCommand<ProfileInfoWidgetView>("showGuest", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileInfoWidgetView) {
            view.showGuest()
        }
    }

    /**
     * The count is captured as an Int at call time, so a replay delivers the value that was passed
     * then, not a later one.
     */
    inner class ShowAnswerCommentsCommand(val count: Int) :
        ViewCommand<ProfileInfoWidgetView>("showAnswerComments", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileInfoWidgetView) {
            view.showAnswerComments(count)
        }
    }

}
