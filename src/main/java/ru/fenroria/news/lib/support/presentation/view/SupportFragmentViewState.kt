/*
 * Moxy view state for SupportFragmentView that records each call as a command and forwards it to
 * the attached views. Every method builds a command and lets viewCommands apply its strategy to
 * the queue before delivery. It returns early when no view is attached; otherwise it calls each
 * view and then runs afterApply. An early return leaves the command queued, so a view that
 * attaches later receives it through the command's apply.
 */
package ru.fenroria.news.lib.support.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.fenroria.news.lib.support.presentation.model.FormData

class `SupportFragmentView$$State` : MvpViewState<SupportFragmentView>(),
    SupportFragmentView {


    override fun initForm(data: FormData) {
        val command = InitFormCommand(data)
        // The AddToEndSingle strategy drops any earlier initForm from the queue here, so only the
        // newest form data is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.initForm(data)
        }

        viewCommands.afterApply(command)
    }

    inner class InitFormCommand internal constructor(val formData: FormData) :
            ViewCommand<SupportFragmentView>("initForm", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SupportFragmentView) {
            view.initForm(formData)
        }
    }

    override fun onFailed() {
        val command = OnFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onFailed()
        }

        viewCommands.afterApply(command)
    }

    inner class OnFailedCommand internal constructor() :
            ViewCommand<SupportFragmentView>("onFailed", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SupportFragmentView) {
            view.onFailed()
        }
    }

    override fun onPosted() {
        val command = OnPostedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPosted()
        }

        // For OneExecution commands, afterApply removes the command once it has been delivered, so
        // it is not replayed.
        viewCommands.afterApply(command)
    }

    inner class OnPostedCommand internal constructor() :
            ViewCommand<SupportFragmentView>("onPosted", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SupportFragmentView) {
            view.onPosted()
        }
    }
}
