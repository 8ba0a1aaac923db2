/*
 * Records presenter calls for the phone-confirmation view as commands in viewCommands and passes
 * each one to every attached view. The strategy named in each inner command class matches
 * PhoneConfirmationFragmentView, and it decides which commands stay in the queue for a view that
 * attaches later.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PhoneConfirmationFragmentView$$State` : MvpViewState<PhoneConfirmationFragmentView>(), PhoneConfirmationFragmentView {
  override fun setNumber(number: String) {
    val command = SetNumberCommand(number)
    // The strategy edits the queue before delivery. If no view is attached, the method stops here
    // with the command still queued and skips afterApply.
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.setNumber(number)
    }
    // Lets the strategy drop one-shot commands once delivered. setNumber stays queued, replacing
    // any earlier number.
    viewCommands.afterApply(command)
  }

  override fun showEmptyCodeFieldError() {
    val command = ShowEmptyCodeFieldErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showEmptyCodeFieldError()
    }
    viewCommands.afterApply(command)
  }

  override fun showLoading(isVisible: Boolean) {
    val command = ShowLoadingCommand(isVisible)
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showLoading(isVisible)
    }
    viewCommands.afterApply(command)
  }

  override fun showError(error: Throwable) {
    val command = ShowErrorCommand(error)
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showError(error)
    }
    viewCommands.afterApply(command)
  }

  override fun showSuccessConfirmation() {
    val command = ShowSuccessConfirmationCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showSuccessConfirmation()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Delivered once to an attached view, or held until a view attaches and then removed.
   */
  inner class ShowEmptyCodeFieldErrorCommand : ViewCommand<PhoneConfirmationFragmentView>("showEmptyCodeFieldError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: PhoneConfirmationFragmentView) {
      view.showEmptyCodeFieldError()
    }
  }

  inner class ShowLoadingCommand(val isVisible: Boolean) : ViewCommand<PhoneConfirmationFragmentView>("showLoading", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PhoneConfirmationFragmentView) {
      view.showLoading(isVisible)
    }
  }

  /**
   * Remains queued after delivery, so a view that attaches again receives showSuccessConfirmation
   * again.
   */
  inner class ShowSuccessConfirmationCommand : ViewCommand<PhoneConfirmationFragmentView>("showSuccessConfirmation", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PhoneConfirmationFragmentView) {
      view.showSuccessConfirmation()
    }
  }

  /**
   * The Throwable is held in the queue until delivered. A second error before a view attaches adds
   * another command rather than replacing the first.
   */
  inner class ShowErrorCommand(val error: Throwable) : ViewCommand<PhoneConfirmationFragmentView>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: PhoneConfirmationFragmentView) {
      view.showError(error)
    }
  }

  inner class SetNumberCommand(val number: String) : ViewCommand<PhoneConfirmationFragmentView>("setNumber", AddToEndSingleStrategy::class.java) {
    override fun apply(view: PhoneConfirmationFragmentView) {
      view.setNumber(number)
    }
  }
}
