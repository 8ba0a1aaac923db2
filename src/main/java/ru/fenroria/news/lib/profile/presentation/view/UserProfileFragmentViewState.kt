/*
 * Stores and forwards the profile screen's commands. Each method wraps its arguments in a command,
 * records it in viewCommands, and returns early when no view is attached; otherwise it calls every
 * attached view before afterApply. ShowLoadingCommand, ShowUserProfileCommand and ShowErrorCommand
 * all carry the tag "lifeCycle" rather than a method name, while showCount is a one-execution
 * command.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class `UserProfileFragmentView$$State` : MvpViewState<UserProfileFragmentView>(),
    UserProfileFragmentView {

    /**
     * A count sent while no view is attached stays queued and reaches the next attached view once;
     * afterApply removes it after live delivery.
     */
    override fun showCount(count: Int) {
        val command = ShowCountCommand(count = count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showCount(count = count) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error = error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(error = error) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible = isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoading(isVisible = isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showUserProfile(userProfile: UserProfile) {
        val command = ShowUserProfileCommand(userProfile = userProfile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showUserProfile(userProfile = userProfile) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val isVisible: Boolean) :
        ViewCommand<UserProfileFragmentView>("lifeCycle", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: UserProfileFragmentView) {
            view.showLoading(this.isVisible)
        }
    }

    /**
     * AddToEndSingleStrategy removes an earlier command of the same class before appending, so
     * after showUserProfile(a) then showUserProfile(b) only b is replayed; a stored
     * ShowErrorCommand is a different class and stays alongside it.
     */
    inner class ShowUserProfileCommand(val userProfile: UserProfile) :
        ViewCommand<UserProfileFragmentView>("lifeCycle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileFragmentView) {
            view.showUserProfile(this.userProfile)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<UserProfileFragmentView>("lifeCycle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileFragmentView) {
            view.showError(this.error)
        }
    }

    /**
     * Tagged "showCount" under OneExecutionStateStrategy, so it is not kept for replay after being
     * applied.
     */
    inner class ShowCountCommand(val count: Int) :
        ViewCommand<UserProfileFragmentView>("showCount", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UserProfileFragmentView) {
            view.showCount(this.count)
        }
    }

}
