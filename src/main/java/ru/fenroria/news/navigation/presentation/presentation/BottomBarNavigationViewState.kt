/*
 * Forwards every bottom-bar view call to the attached views and records it in viewCommands, so a
 * view that attaches later receives the retained commands. Each method wraps its arguments in a
 * command object, lets the command's strategy store it, calls all current views, and then lets the
 * strategy update its record. The inner command classes carry the arguments and replay the
 * matching view method.
 */
package ru.fenroria.news.navigation.presentation.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `BottomBarNavigationView$$State`: MvpViewState<BottomBarNavigationView>(), BottomBarNavigationView {

    override fun setAnimationFlag(isAnimationOk: Boolean) {
        val command =
            SetAnimationFlagCommand(isAnimationOk)
        // The command is recorded before the view check, so a call made while no view is attached
        // is still stored and replayed on attach.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, and the command stays recorded exactly as
        // the strategy placed it.
        if (hasNotView()) return

        for (view in views) {
            view.setAnimationFlag(isAnimationOk)
        }

        // For the one-execution strategy this removes the command once every attached view has
        // received it.
        viewCommands.afterApply(command)
    }

    override fun showTab(position: Int) {
        val command =
            ShowTabCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTab(position)
        }

        viewCommands.afterApply(command)
    }


    override fun clearPushId() {
        val command =
            ClearPushIdCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearPushId()
        }

        viewCommands.afterApply(command)
    }

    override fun showAnswerComments(count: Int) {
        val command =
            ShowAnswerCommentsCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAnswerComments(count)
        }

        viewCommands.afterApply(command)
    }


    /**
     * The tag "showTab" identifies the command, so the add-to-end-single strategy keeps only the
     * latest tab position.
     */
    inner class ShowTabCommand(val position: Int) :
        ViewCommand<BottomBarNavigationView>("showTab", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: BottomBarNavigationView) {
            mvpView.showTab(position)
        }
    }

    /**
     * The one-execution strategy makes this command run once instead of being replayed.
     */
    inner class SetAnimationFlagCommand(val isAnimationOk: Boolean) :
            ViewCommand<BottomBarNavigationView>("setAnimationFlag", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: BottomBarNavigationView) {
            mvpView.setAnimationFlag(isAnimationOk)
        }
    }


    inner class ClearPushIdCommand() :
        ViewCommand<BottomBarNavigationView>("clearPushId", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: BottomBarNavigationView) {
            mvpView.clearPushId()
        }
    }

    inner class ShowAnswerCommentsCommand(val count: Int) :
        ViewCommand<BottomBarNavigationView>("showAnswerComments", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: BottomBarNavigationView) {
            mvpView.showAnswerComments(count)
        }
    }
}
