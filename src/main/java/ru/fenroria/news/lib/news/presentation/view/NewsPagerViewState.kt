/*
 * Holds NewsPagerView calls as replayable commands and forwards them to attached views; the id
 * list is restored on each reattach, while a position jump runs once and is then dropped.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NewsPagerView$$State` : MvpViewState<NewsPagerView>(), NewsPagerView {

    override fun showData(list: List<Long>) {
        val dataCommand = ShowDataCommand(list)
        viewCommands.beforeApply(dataCommand)

        if (hasNotView()) return

        views.forEach { it.showData(list) }
        viewCommands.afterApply(dataCommand)
    }


    inner class ShowDataCommand(val list: List<Long>) : ViewCommand<NewsPagerView>(
        "showData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsPagerView) {
            view.showData(list)
        }
    }


    /**
     * A jump requested while no view is attached stays queued and is applied on attach; afterwards
     * it is removed, so later reattachments do not jump again.
     */
    override fun showPosition(position: Int) {
        val posCommand = ShowPositionCommand(position)
        viewCommands.beforeApply(posCommand)

        if (hasNotView()) return

        views.forEach { it.showPosition(position) }
        viewCommands.afterApply(posCommand)
    }


    inner class ShowPositionCommand(val position: Int) : ViewCommand<NewsPagerView>(
        "showPosition",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NewsPagerView) {
            view.showPosition(position)
        }
    }

}
