/*
 * Declares the user comments screen contract with paging. It covers a full replacement, appending
 * a page, a bottom loader for the next page, and whole-screen loading and error.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface UserCommentsFragmentView : MvpView {

    /**
     * Replace and append are one-shot, so a view that reattaches is not given the same page twice.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun replaceComments(list: List<Any>)

    /**
     * Has no annotation of its own, so it takes the interface default, AddToEndSingleStrategy, and
     * only its latest flag is kept for replay.
     */
    fun showBottomLoading(isShown: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun addCommentsToBottom(list: List<Any>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLoading(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "lifeCycle")
    fun showError(error: Throwable)

}
