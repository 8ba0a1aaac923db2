/*
 * Declares the profile info widget contract: loading, a signed-in user's profile, a guest state
 * and a count of comment answers, each delivered once through OneExecutionStateStrategy.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProfileInfoWidgetView : MvpView {

    fun showLoading(isVisible: Boolean)

    fun showUserProfile(userProfile: UserProfile)

    fun showGuest()

    fun showAnswerComments(count: Int)
}
