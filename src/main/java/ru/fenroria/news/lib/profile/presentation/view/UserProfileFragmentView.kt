/*
 * Declares the profile screen's commands; methods without their own annotation default to
 * AddToEndSingleStrategy, and showCount is delivered once.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(AddToEndSingleStrategy::class)
interface UserProfileFragmentView : MvpView {

    /**
     * showLoading alone uses the project's tag strategy; showUserProfile and showError pass the
     * same "lifeCycle" tag to AddToEndSingleStrategy.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLoading(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "lifeCycle")
    fun showUserProfile(userProfile: UserProfile)

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "lifeCycle")
    fun showError(error: Throwable)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCount(count: Int)

}
