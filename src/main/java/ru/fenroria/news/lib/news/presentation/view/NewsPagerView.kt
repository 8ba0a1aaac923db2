/*
 * Pager view contract: the id list is kept and replayed on reattach, while showPosition is
 * one-shot through its own annotation.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewsPagerView : MvpView {

    fun showData(list: List<Long>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPosition(position: Int)

}
