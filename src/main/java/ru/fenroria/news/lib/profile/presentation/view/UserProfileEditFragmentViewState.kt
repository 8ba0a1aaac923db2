/*
 * Holds and relays every command for the profile edit screen: each interface method wraps its
 * arguments in a matching inner command, records it in viewCommands, and forwards the call to
 * every attached view. Recording happens first so that a view attached later can have the stored
 * commands replayed. The one-execution commands are dropped from the stored state once they are
 * delivered live. The three error commands use OneExecutionStateStrategy and the rest use
 * AddToEndSingleTagStrategy, each tagged with its own method name.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class `UserProfileEditFragmentView$$State` : MvpViewState<UserProfileEditFragmentView>(),
    UserProfileEditFragmentView {

    /**
     * beforeApply must run before the no-view check: with no view attached the method returns
     * early, leaving the command in the state to replay on attach, and afterApply is skipped.
     */
    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible = isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        // views holds every attached view; each one gets the same call directly, not through the
        // command.
        views.forEach { it.showLoading(isVisible = isVisible) }
        // afterApply runs only after live delivery; for OneExecutionStateStrategy commands this is
        // where they are removed from the stored state.
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error = error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(error = error) }
        viewCommands.afterApply(command)
    }

    /**
     * newAvatar may be null; it is stored in the command and passed on unchanged.
     */
    override fun showUserProfile(userProfile: UserProfile, newAvatar: String?) {
        val command =
            ShowUserProfileCommand(userProfile = userProfile, newAvatar = newAvatar)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showUserProfile(userProfile = userProfile, newAvatar = newAvatar) }
        viewCommands.afterApply(command)
    }

    override fun showUpdatingProgress(isVisible: Boolean) {
        val command = ShowUpdatingProgressCommand(isVisible = isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showUpdatingProgress(isVisible = isVisible) }
        viewCommands.afterApply(command)

    }

    /**
     * Trace with no view attached: beforeApply queues the error and hasNotView returns true, so
     * afterApply is skipped; when a view attaches it gets showUpdateError once, and the command is
     * then removed.
     */
    override fun showUpdateError(error: Throwable) {
        val command = ShowUpdateErrorCommand(error = error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showUpdateError(error = error) }
        viewCommands.afterApply(command)
    }

    override fun showUserNameError() {
        val command = ShowUserNameErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showUserNameError() }
        viewCommands.afterApply(command)
    }

    override fun showAboutError() {
        val command = ShowAboutErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showAboutError() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps the call's arguments so that apply can repeat the call on a view
     * attached later.
     */
    inner class ShowLoadingCommand(val isVisible: Boolean) :
        ViewCommand<UserProfileEditFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UserProfileEditFragmentView) {
            view.showLoading(this.isVisible)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<UserProfileEditFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UserProfileEditFragmentView) {
            view.showError(this.error)
        }
    }

    inner class ShowUserProfileCommand(val userProfile: UserProfile, val newAvatar: String?) :
        ViewCommand<UserProfileEditFragmentView>("showUserProfile", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UserProfileEditFragmentView) {
            view.showUserProfile(this.userProfile, this.newAvatar)
        }
    }

    inner class ShowUpdatingProgressCommand(val isVisible: Boolean) :
        ViewCommand<UserProfileEditFragmentView>("showUpdatingProgress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UserProfileEditFragmentView) {
            view.showUpdatingProgress(this.isVisible)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the annotation on showUpdateError, unlike the four
     * tag-strategy commands above.
     */
    inner class ShowUpdateErrorCommand(val error: Throwable) :
        ViewCommand<UserProfileEditFragmentView>("showUpdateError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserProfileEditFragmentView) {
            view.showUpdateError(this.error)
        }
    }

    inner class ShowUserNameErrorCommand : ViewCommand<UserProfileEditFragmentView>("showUserNameError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserProfileEditFragmentView) {
            view.showUserNameError()
        }
    }

    inner class ShowAboutErrorCommand : ViewCommand<UserProfileEditFragmentView>("showAboutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserProfileEditFragmentView) {
            view.showAboutError()
        }
    }
}
