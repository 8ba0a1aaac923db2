/*
 * Declares the commands a presenter sends to the exchange screen, each with a Moxy strategy that
 * decides whether it is kept and replayed to a view that attaches later. Data, error and loading
 * share the tag "lifeCycle", while the phone dialog and the toast run once.
 */
package ru.fenroria.news.lib.exchange.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

@StateStrategyType(AddToEndSingleStrategy::class)
interface ExchangeFragmentView : MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showData(list: List<Any>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showError(error: Throwable)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
    fun showLoading(isVisible: Boolean)

    /**
     * Takes the interface-level AddToEndSingleStrategy, so it is not grouped with the lifeCycle
     * commands.
     */
    fun showRefreshing(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPhoneDialog(phones: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExpiredToast()
}
