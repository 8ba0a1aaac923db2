/*
 * Moxy view-state strategy. Before a command is applied, it removes every stored command with the
 * same tag and appends the new one, so the latest command for a tag sits at the end of the state.
 */
package ru.fenroria.news.lib.core.entity

import moxy.MvpView
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy

class AddToEndSingleTagStrategy : StateStrategy {

    override fun <View : MvpView?> beforeApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.tag == incomingCommand.tag) {
                iterator.remove()
            }
        }
        currentState.add(incomingCommand)
    }

    override fun <View : MvpView?> afterApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {
    }

}
