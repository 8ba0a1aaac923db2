/*
 * Moxy view state for the filter screen: showData records a ShowDataCommand in viewCommands,
 * forwards the list to every attached view, then lets the strategy finish. With no view attached
 * it returns right after recording, so the list is delivered when a view attaches.
 */
package ru.fenroria.news.lib.exchange.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class FilterFragmentViewState : MvpViewState<FilterFragmentView>(),
    FilterFragmentView {
    inner class ShowDataCommand(val list: List<Any>) :
        ViewCommand<FilterFragmentView>(
            "showData", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FilterFragmentView) {
            mvpView.showData(list)
        }
    }

    override fun showData(list: List<Any>) {
        val command = ShowDataCommand(list)
        viewCommands.beforeApply(command).also {
            if (hasNotView()) return
        }.let {
            views.forEach {
                it.showData(list)
            }
        }
        viewCommands.afterApply(command)
    }
}
