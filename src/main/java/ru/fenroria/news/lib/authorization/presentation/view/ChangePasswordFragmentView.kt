/*
 * Lists the commands the password-change screen accepts. setNumber, showLoading and
 * showSuccessPasswordChange use the default AddToEndSingleStrategy and are replayed to reattached
 * views. The field errors and showError use OneExecutionStateStrategy and reach a view once.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ChangePasswordFragmentView : MvpView {
  fun setNumber(number: String)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showEmptyPasswordFieldError()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showShortPasswordFieldError()
  fun showLoading(isVisible: Boolean)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showError(error: Throwable)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showEmptyCodeFieldError()
  fun showSuccessPasswordChange()
}
