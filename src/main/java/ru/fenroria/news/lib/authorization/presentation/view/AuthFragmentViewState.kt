/*
 * Stands between the presenter and the login view. Each call becomes a command stored in
 * viewCommands and is forwarded to every attached view. Each inner command class repeats the
 * strategy declared in AuthFragmentView, so a view attached later is replayed only what that
 * strategy keeps.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AuthFragmentView$$State` : MvpViewState<AuthFragmentView>(), AuthFragmentView {

  override fun showNicknameFieldError() {
    val command = ShowNicknameFieldErrorCommand()
    // beforeApply lets the command's strategy edit the queue before delivery. With no view
    // attached, the method returns before afterApply, so even one-shot commands wait in the queue
    // and reach the next view.
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showNicknameFieldError()
    }
    // afterApply lets OneExecutionStateStrategy drop the command now that a view has received it.
    // AddToEndSingleStrategy commands stay queued.
    viewCommands.afterApply(command)
  }

  override fun showPassFieldError() {
    val command = ShowPassFieldErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showPassFieldError()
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

  override fun showSuccessLogin() {
    val command = ShowSuccessLoginCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    for (view in views) {
      view.showSuccessLogin()
    }
    viewCommands.afterApply(command)
  }

  inner class ShowNicknameFieldErrorCommand : ViewCommand<AuthFragmentView>("showNicknameFieldError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: AuthFragmentView) {
      view.showNicknameFieldError()
    }
  }

  inner class ShowPassFieldErrorCommand : ViewCommand<AuthFragmentView>("showPassFieldError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: AuthFragmentView) {
      view.showPassFieldError()
    }
  }

  /**
   * Only the newest queued showLoading is kept. For example, showLoading(true) then
   * showLoading(false) while detached replays only false.
   */
  inner class ShowLoadingCommand(val isVisible: Boolean) : ViewCommand<AuthFragmentView>("showLoading", AddToEndSingleStrategy::class.java) {
    override fun apply(view: AuthFragmentView) {
      view.showLoading(isVisible)
    }
  }

  /**
   * Stays queued after delivery, so a view that attaches again receives showSuccessLogin again.
   */
  inner class ShowSuccessLoginCommand : ViewCommand<AuthFragmentView>("showSuccessLogin", AddToEndSingleStrategy::class.java) {
    override fun apply(view: AuthFragmentView) {
      view.showSuccessLogin()
    }
  }

  inner class ShowErrorCommand(val error: Throwable) : ViewCommand<AuthFragmentView>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: AuthFragmentView) {
      view.showError(error)
    }
  }
}
