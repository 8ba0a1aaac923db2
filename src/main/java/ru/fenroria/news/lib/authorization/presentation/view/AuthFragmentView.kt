/*
 * Lists the commands the login screen accepts. Methods default to AddToEndSingleStrategy, so they
 * are kept and replayed to newly attached views. The field errors and showError use
 * OneExecutionStateStrategy and reach a view once.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AuthFragmentView : MvpView {

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showNicknameFieldError()

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showPassFieldError()
  fun showLoading(isVisible: Boolean)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showError(error: Throwable)

  fun showSuccessLogin()
}
