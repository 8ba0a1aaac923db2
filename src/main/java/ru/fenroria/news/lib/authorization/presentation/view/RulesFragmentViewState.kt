/*
 * Relays rules-screen calls to attached views and queues them as commands, so a view attaching
 * later receives the rules text, the loading flag and any error. All three commands use the
 * project's AddToEndSingleTagStrategy. Unlike the other screens here, showError is not given a
 * one-shot strategy.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class `RulesFragmentView$$State` : MvpViewState<RulesFragmentView>(), RulesFragmentView {
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        // The command is queued before the view check, so rules loaded while no view is attached
        // are still handed over when one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showLoading(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showRules(rules: String) {
        val command = ShowRulesCommand(rules)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showRules(rules) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's tag is its method's name; the strategy replaces only the earlier entry of
     * the same tag.
     */
    inner class ShowRulesCommand(@JvmField val rules: String):
            ViewCommand<RulesFragmentView>("showRules", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: RulesFragmentView) {
            view.showRules(rules)
        }
    }

    /**
     * isVisible is captured at call time, so the replayed command reports the flag as it was when
     * sent.
     */
    inner class ShowLoadingCommand(@JvmField val isVisible: Boolean):
            ViewCommand<RulesFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: RulesFragmentView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowErrorCommand(@JvmField val error: Throwable):
            ViewCommand<RulesFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: RulesFragmentView) {
            view.showError(error)
        }
    }
}
