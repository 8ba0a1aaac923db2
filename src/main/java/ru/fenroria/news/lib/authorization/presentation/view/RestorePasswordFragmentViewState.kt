/*
 * Relays password-restore screen calls to attached views, queueing each call as a command so that
 * a view attaching later catches up. Every method registers its command before checking for a
 * view, forwards the call to all attached views and then marks it applied. Loading and the
 * sent-email dialog keep only their newest command, while the five error commands are dropped
 * after one delivery.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RestorePasswordFragmentView$$State` : MvpViewState<RestorePasswordFragmentView>(), RestorePasswordFragmentView {
    override fun showEmailSentDialog(email: String) {
        // Because this command uses AddToEndSingleStrategy, a second call replaces the first in
        // the queue. A view that attaches later opens the dialog for the latest email only, and
        // opens it again on each reattach, since afterApply does not remove it.
        val command = ShowEmailSentDialogCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showEmailSentDialog(email) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(error) }
        // With OneExecutionStateStrategy this removes the delivered command, so the error is not
        // shown again on reattach. When the call returns early because no view is attached, the
        // command stays queued until its first delivery.
        viewCommands.afterApply(command)
    }

    override fun showEmptyUsernameFieldError() {
        val command = ShowEmptyUsernameFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showEmptyUsernameFieldError() }
        viewCommands.afterApply(command)
    }

    override fun showIncorrectUsernameFieldError() {
        val command = ShowIncorrectUsernameFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showIncorrectUsernameFieldError() }
        viewCommands.afterApply(command)
    }

    override fun showWrongNumberFieldError() {
        val command = ShowWrongNumberFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showWrongNumberFieldError() }
        viewCommands.afterApply(command)
    }

    override fun showSomethingWentWrong() {
        // This command carries no arguments, so two calls while detached queue two separate
        // commands and both are shown on attach, unlike the replacing loading command.
        val command = ShowSomethingWentWrongCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showSomethingWentWrong() }
        viewCommands.afterApply(command)
    }

    /**
     * After showLoading(true) with a view attached, the command stays queued. A view that detaches
     * and reattaches before showLoading(false) therefore shows loading again.
     */
    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showLoading(isVisible) }
        viewCommands.afterApply(command)
    }

    /**
     * The strategy class given here, not the interface annotation, decides at run time how the
     * queue treats this command.
     */
    inner class ShowLoadingCommand(@JvmField val isVisible: Boolean):
            ViewCommand<RestorePasswordFragmentView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestorePasswordFragmentView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowEmailSentDialogCommand(@JvmField val email: String):
            ViewCommand<RestorePasswordFragmentView>("showEmailSentDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestorePasswordFragmentView) {
            view.showEmailSentDialog(email)
        }
    }

    inner class ShowErrorCommand(@JvmField val error: Throwable):
            ViewCommand<RestorePasswordFragmentView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordFragmentView) {
            view.showError(error)
        }
    }

    inner class ShowEmptyUsernameFieldErrorCommand:
            ViewCommand<RestorePasswordFragmentView>("showEmptyUsernameFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordFragmentView) {
            view.showEmptyUsernameFieldError()
        }
    }

    inner class ShowIncorrectUsernameFieldErrorCommand:
            ViewCommand<RestorePasswordFragmentView>("showIncorrectUsernameFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordFragmentView) {
            view.showIncorrectUsernameFieldError()
        }
    }

    inner class ShowWrongNumberFieldErrorCommand:
            ViewCommand<RestorePasswordFragmentView>("showWrongNumberFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordFragmentView) {
            view.showWrongNumberFieldError()
        }
    }

    inner class ShowSomethingWentWrongCommand:
            ViewCommand<RestorePasswordFragmentView>("showSomethingWentWrong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordFragmentView) {
            view.showSomethingWentWrong()
        }
    }
}
