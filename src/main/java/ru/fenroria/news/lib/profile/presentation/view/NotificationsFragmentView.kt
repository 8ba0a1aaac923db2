/*
 * Declares the notifications screen contract: a full list replacement, a loading flag, an error
 * and an empty-state flag. Each method chooses its own replay strategy.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface NotificationsFragmentView : MvpView {

    /**
     * Runs once. With no view attached it waits in the queue, and it is dropped after its first
     * delivery, so a view that reattaches gets no stale list.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun replaceNotifications(list: List<Any>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLoading(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "lifeCycle")
    fun showError(error: Throwable)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "lifeCycle")
    fun showEmpty(isVisible: Boolean)

}
