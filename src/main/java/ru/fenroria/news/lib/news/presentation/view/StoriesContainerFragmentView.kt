/*
 * Stories container contract; every call except goBack keeps its latest value for reattach.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.fenroria.news.lib.news.domain.entities.StoriesItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface StoriesContainerFragmentView : MvpView {

    fun showDate(it: List<StoriesItem>, currentPosition: Int)

    fun nextPager2(position: Int)

    fun startStories(position: Int)

    /**
     * goBack overrides the interface default, so a back navigation runs once and is not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    fun showButtonRead(text: String)

}
