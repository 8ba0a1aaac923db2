/*
 * Queues every presenter call to the password-change view in viewCommands and forwards it to each
 * attached view. Each method builds a command, lets its strategy update the queue, delivers it if
 * a view exists, and then lets the strategy clean up. The strategy on every inner command class
 * matches ChangePasswordFragmentView, and it decides what a later view is replayed.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangePasswordFragmentView$$State` : MvpViewState<ChangePasswordFragmentView>(), ChangePasswordFragmentView {
  override fun setNumber(number: String) {
    val command = SetNumberCommand(number)
    // With no view attached, the method returns before afterApply, so the command stays queued and
    // is applied when a view attaches.
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.setNumber(number)
    }
    // For OneExecutionStateStrategy commands this removes the entry, so an error shown now is not
    // shown again after the view reattaches.
    viewCommands.afterApply(command)
  }

  override fun showEmptyPasswordFieldError() {
    val command = ShowEmptyPasswordFieldErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showEmptyPasswordFieldError()
    }
    viewCommands.afterApply(command)
  }

  override fun showShortPasswordFieldError() {
    val command = ShowShortPasswordFieldErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showShortPasswordFieldError()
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

  override fun showEmptyCodeFieldError() {
    val command = ShowEmptyCodeFieldErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showEmptyCodeFieldError()
    }
    viewCommands.afterApply(command)
  }

  override fun showSuccessPasswordChange() {
    val command = ShowSuccessPasswordChangeCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showSuccessPasswordChange()
    }
    viewCommands.afterApply(command)
  }

  /**
   * The empty and short password errors are separate one-shot commands, so both can sit in the
   * queue while detached and both are delivered on attach.
   */
  inner class ShowEmptyPasswordFieldErrorCommand : ViewCommand<ChangePasswordFragmentView>("showEmptyPasswordFieldError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ChangePasswordFragmentView) {
      view.showEmptyPasswordFieldError()
    }
  }

  inner class ShowShortPasswordFieldErrorCommand : ViewCommand<ChangePasswordFragmentView>("showShortPasswordFieldError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ChangePasswordFragmentView) {
      view.showShortPasswordFieldError()
    }
  }

  /**
   * showLoading(true) followed by showLoading(false) leaves only the false command queued, because
   * this strategy keeps the newest command of its kind.
   */
  inner class ShowLoadingCommand(val isVisible: Boolean) : ViewCommand<ChangePasswordFragmentView>("showLoading", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ChangePasswordFragmentView) {
      view.showLoading(isVisible)
    }
  }

  /**
   * Kept after delivery, so each view attached later receives showSuccessPasswordChange again.
   */
  inner class ShowSuccessPasswordChangeCommand : ViewCommand<ChangePasswordFragmentView>("showSuccessPasswordChange", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ChangePasswordFragmentView) {
      view.showSuccessPasswordChange()
    }
  }

  inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ChangePasswordFragmentView>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ChangePasswordFragmentView) {
      view.showError(error)
    }
  }

  inner class ShowEmptyCodeFieldErrorCommand : ViewCommand<ChangePasswordFragmentView>("showEmptyCodeFieldError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ChangePasswordFragmentView) {
      view.showEmptyCodeFieldError()
    }
  }

  /**
   * Only the latest number is kept and replayed on attach. Two calls before a view attaches replay
   * only the second value.
   */
  inner class SetNumberCommand(val number: String) : ViewCommand<ChangePasswordFragmentView>("setNumber", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ChangePasswordFragmentView) {
      view.setNumber(number)
    }
  }
}
