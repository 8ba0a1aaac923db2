/*
 * Records the rules screen's three calls and relays them to its attached views, following the same
 * pattern as the complaint screen's view state. Each method wraps its argument in an inner command
 * and registers it with viewCommands.beforeApply. It returns early when no view is attached.
 * Otherwise it calls every attached view and then viewCommands.afterApply. A newly attached view
 * is restored from these recorded commands.
 */
package ru.fenroria.news.lib.comments.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy

class CommentRulesFragmentViewState: MvpViewState<CommentRulesFragmentView>(), CommentRulesFragmentView {
    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        // Returning here leaves the command recorded but not applied, so rules text loaded while
        // the screen is detached is not lost unless the strategy drops it.
        if (hasNotView()) return

        views.forEach { view: CommentRulesFragmentView -> view.showLoading(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentRulesFragmentView -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showRules(rules: String) {
        val command = ShowRulesCommand(rules)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view: CommentRulesFragmentView -> view.showRules(rules) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val isVisible: Boolean):
            ViewCommand<CommentRulesFragmentView>("showLoading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentRulesFragmentView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowErrorCommand(val error: Throwable):
            ViewCommand<CommentRulesFragmentView>("showError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentRulesFragmentView) {
            view.showError(error)
        }
    }

    /**
     * Holds the full rules string so that replaying the command passes the same text to the view.
     */
    inner class ShowRulesCommand(val rules: String):
            ViewCommand<CommentRulesFragmentView>("showRules", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CommentRulesFragmentView) {
            view.showRules(rules)
        }
    }
}
