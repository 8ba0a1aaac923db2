/*
 * Declares what a password-restore presenter can show: a loading toggle, a dialog with the email
 * used, a general failure and errors from field checks. The latest loading and dialog calls replay
 * on reattach, and each error call is delivered once.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RestorePasswordFragmentView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: Throwable)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyUsernameFieldError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showIncorrectUsernameFieldError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSomethingWentWrong()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWrongNumberFieldError()
    fun showLoading(isVisible: Boolean)
    fun showEmailSentDialog(email: String)
}
