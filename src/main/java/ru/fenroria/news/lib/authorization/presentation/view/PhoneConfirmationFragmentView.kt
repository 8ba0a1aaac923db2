/*
 * Lists the commands the phone-confirmation screen accepts. setNumber, showLoading and
 * showSuccessConfirmation keep the default AddToEndSingleStrategy and are replayed to new views.
 * showEmptyCodeFieldError and showError are delivered once.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PhoneConfirmationFragmentView : MvpView {
  fun setNumber(number: String)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showEmptyCodeFieldError()
  fun showLoading(isVisible: Boolean)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showError(error: Throwable)
  fun showSuccessConfirmation()
}
