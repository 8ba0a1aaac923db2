/*
 * Records calls to SendMistakeFragmentView as commands and forwards them to any attached view, so
 * the sending screen keeps its state while views detach. Only the progress flag uses
 * AddToEndSingleStrategy and is restored on reattach. Mistake data, error, success and
 * empty-description calls are one-shot and are not repeated once they have run. The beforeApply,
 * view check, forward, afterApply order in each method is what keeps a call made with no view
 * attached.
 */
package ru.fenroria.news.lib.news.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.fenroria.news.lib.news.presentation.model.MistakeData

class `SendMistakeFragmentView$$State` : MvpViewState<SendMistakeFragmentView>(), SendMistakeFragmentView {

    /**
     * showMistakeData is one-shot, so the form is filled once; a reattached view is not refilled
     * from the queue after the command has run.
     */
    override fun showMistakeData(mistakeData: MistakeData) {
        val mistakeDataCommand = ShowMistakeDataCommand(mistakeData)
        viewCommands.beforeApply(mistakeDataCommand)

        if (hasNotView()) return

        views.forEach { it.showMistakeData(mistakeData) }
        viewCommands.afterApply(mistakeDataCommand)
    }


    inner class ShowMistakeDataCommand(val mistakeData: MistakeData) : ViewCommand<SendMistakeFragmentView>(
        "showMistakeData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SendMistakeFragmentView) {
            view.showMistakeData(mistakeData)
        }
    }


    override fun showSendingMistakeProgress(isVisible: Boolean) {
        val showSendingMistakeProgressCommand = ShowSendingMistakeProgressCommand(isVisible)
        viewCommands.beforeApply(showSendingMistakeProgressCommand)

        if (hasNotView()) return

        views.forEach { it.showSendingMistakeProgress(isVisible) }
        viewCommands.afterApply(showSendingMistakeProgressCommand)
    }


    /**
     * Worked case: showSendingMistakeProgress(true) then showSendingMistakeProgress(false) while
     * detached leave one command holding false, so the view attaches with the progress hidden.
     */
    inner class ShowSendingMistakeProgressCommand(val isVisible: Boolean) :
        ViewCommand<SendMistakeFragmentView>(
            "showSendingMistakeProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SendMistakeFragmentView) {
            view.showSendingMistakeProgress(isVisible)
        }
    }


    /**
     * The command holds the error object until it runs; a detached view receives it on attach, and
     * then the command is dropped.
     */
    override fun showSendingMistakeError(error: Throwable) {
        val sendingMistakeErrorCommand = ShowSendingMistakeErrorCommand(error)
        viewCommands.beforeApply(sendingMistakeErrorCommand)

        if (hasNotView()) return

        views.forEach { it.showSendingMistakeError(error) }
        viewCommands.afterApply(sendingMistakeErrorCommand)
    }


    inner class ShowSendingMistakeErrorCommand(val error: Throwable) :
        ViewCommand<SendMistakeFragmentView>(
            "showSendingMistakeError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SendMistakeFragmentView) {
            view.showSendingMistakeError(error)
        }
    }


    override fun showSuccessMessage() {
        val successMessageCommand = ShowSuccessMessageCommand()
        viewCommands.beforeApply(successMessageCommand)

        if (hasNotView()) return

        views.forEach { it.showSuccessMessage() }
        viewCommands.afterApply(successMessageCommand)
    }

    /**
     * Commands without arguments still go through the queue, so a success message raised while no
     * view is attached is shown once on attach.
     */
    inner class ShowSuccessMessageCommand : ViewCommand<SendMistakeFragmentView>(
        "showSuccessMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SendMistakeFragmentView) {
            view.showSuccessMessage()
        }
    }


    override fun showEmptyDescriptionMistake() {
        val emptyDescriptionMistakeCommand = ShowEmptyDescriptionMistakeCommand()
        viewCommands.beforeApply(emptyDescriptionMistakeCommand)

        if (hasNotView()) return

        views.forEach { it.showEmptyDescriptionMistake() }
        viewCommands.afterApply(emptyDescriptionMistakeCommand)
    }

    /**
     * Same one-shot path: an empty-description notice raised while detached waits in the queue and
     * is delivered once.
     */
    inner class ShowEmptyDescriptionMistakeCommand : ViewCommand<SendMistakeFragmentView>(
        "showEmptyDescriptionMistake",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SendMistakeFragmentView) {
            view.showEmptyDescriptionMistake()
        }
    }

}
