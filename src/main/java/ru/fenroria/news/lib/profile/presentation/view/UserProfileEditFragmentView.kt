/*
 * Defines the commands a profile edit screen takes from its presenter; methods without their own
 * annotation use the interface-wide strategy tagged "lifeCycle".
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface UserProfileEditFragmentView : MvpView {

    fun showLoading(isVisible: Boolean)

    fun showError(error: Throwable)

    fun showUserProfile(userProfile: UserProfile, newAvatar: String?)

    fun showUpdatingProgress(isVisible: Boolean)

    /**
     * Method-level annotations override the interface default: each error below reaches a view
     * once, then leaves the saved state.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUpdateError(error: Throwable)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserNameError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showAboutError()

}
