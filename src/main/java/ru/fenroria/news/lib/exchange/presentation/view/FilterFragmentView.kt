/*
 * Declares the filter screen's single command, showing a list, of which Moxy keeps only the latest
 * for views that attach later.
 */
package ru.fenroria.news.lib.exchange.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FilterFragmentView : MvpView {
    fun showData(list: List<Any>)
}
