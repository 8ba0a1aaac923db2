/*
 * Relays registration-screen calls from the presenter to whatever views are attached, queueing
 * each call as a command so that a view attaching later catches up. Every method wraps its
 * arguments in a command, registers it with the queue, forwards the call to all attached views and
 * then reports it applied. A view that attaches later receives the queued commands as each
 * command's strategy allows. Loading and success keep only their newest command, while error
 * commands are delivered once.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each override below follows the same four steps, and their order matters. The command is queued
 * before the view check, so a call made while detached is still kept, and afterApply runs only
 * after real delivery.
 */
class `RegistrationFragmentView$$State` : MvpViewState<RegistrationFragmentView>(), RegistrationFragmentView {
    override fun showSuccessRegistration(email: String) {
        val command = ShowSuccessRegistrationCommand(email)
        // AddToEndSingleStrategy removes any earlier ShowSuccessRegistrationCommand before adding
        // this one, so a later view sees just the most recent email.
        viewCommands.beforeApply(command)

        // With no view attached, the call ends here: nothing is shown now, the command waits in
        // the queue and afterApply is skipped.
        if (hasNotView()) return

        // Every attached view receives the call, not just one, so with several attached each shows
        // the same result.
        views.forEach { view -> view.showSuccessRegistration(email) }
        viewCommands.afterApply(command)
    }

    override fun showEmptyNicknameFieldError() {
        val command = ShowEmptyNicknameFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showEmptyNicknameFieldError() }
        // Under OneExecutionStateStrategy this step removes the command just delivered, which
        // stops the error from reappearing when a view attaches later.
        viewCommands.afterApply(command)
    }

    override fun showWrongNicknameError() {
        val command = ShowWrongNicknameErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showWrongNicknameError() }
        viewCommands.afterApply(command)
    }

    override fun showWrongNumberFieldError() {
        val command = ShowWrongNumberFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showWrongNumberFieldError() }
        viewCommands.afterApply(command)
    }

    override fun showEmptyPassFieldError() {
        val command = ShowEmptyPassFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showEmptyPassFieldError() }
        viewCommands.afterApply(command)
    }

    override fun showPassDontMatchFieldError() {
        val command = ShowPassDontMatchFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPassDontMatchFieldError() }
        viewCommands.afterApply(command)
    }

    override fun showShortPassFieldError() {
        val command = ShowShortPassFieldErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showShortPassFieldError() }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // The Throwable itself is held in the command, so an error raised while detached is later
        // delivered with its original exception.
        views.forEach { view -> view.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showLoading(isVisible: Boolean) {
        // For example, showLoading(true) then showLoading(false) while detached leaves a single
        // ShowLoadingCommand(false) queued, so an attaching view is only told to hide loading.
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showLoading(isVisible) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(@JvmField val isVisible: Boolean):
            ViewCommand<RegistrationFragmentView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showLoading(isVisible)
        }
    }

    inner class ShowSuccessRegistrationCommand(@JvmField val email: String):
            ViewCommand<RegistrationFragmentView>("showSuccessRegistration", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showSuccessRegistration(email)
        }
    }

    inner class ShowErrorCommand(@JvmField val error: Throwable):
            ViewCommand<RegistrationFragmentView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showError(error)
        }
    }

    inner class ShowEmptyNicknameFieldErrorCommand:
            ViewCommand<RegistrationFragmentView>("showEmptyNicknameFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showEmptyNicknameFieldError()
        }
    }

    inner class ShowEmptyPassFieldErrorCommand:
            ViewCommand<RegistrationFragmentView>("showEmptyPassFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showEmptyPassFieldError()
        }
    }

    inner class ShowWrongNicknameErrorCommand:
            ViewCommand<RegistrationFragmentView>("showWrongNicknameError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showWrongNicknameError()
        }
    }

    inner class ShowWrongNumberFieldErrorCommand:
            ViewCommand<RegistrationFragmentView>("showWrongNumberFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showWrongNumberFieldError()
        }
    }

    inner class ShowPassDontMatchFieldErrorCommand:
            ViewCommand<RegistrationFragmentView>("showPassDontMatchFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showPassDontMatchFieldError()
        }
    }

    inner class ShowShortPassFieldErrorCommand:
            ViewCommand<RegistrationFragmentView>("showShortPassFieldError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegistrationFragmentView) {
            view.showShortPassFieldError()
        }
    }
}
