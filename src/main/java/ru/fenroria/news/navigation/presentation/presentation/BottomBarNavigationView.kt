/*
 * Declares the bottom-bar screen's view contract for Moxy, where each command is replayed as the
 * latest of its kind except the animation flag, which runs once.
 */
package ru.fenroria.news.navigation.presentation.presentation

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BottomBarNavigationView: MvpView {

    /**
     * The animation flag is delivered a single time and then dropped, so it is not replayed when a
     * view attaches again after a restore.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAnimationFlag(isAnimationOk: Boolean)

    fun showTab(position: Int)


    fun clearPushId()

    fun showAnswerComments(count: Int)
}
