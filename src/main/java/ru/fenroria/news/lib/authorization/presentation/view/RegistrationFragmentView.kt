/*
 * Declares the calls a registration presenter makes on its screen: success with the email, a
 * loading toggle, a general error and one call per failed field check. By default the latest call
 * of each kind is replayed to a reattached screen, and each error call is overridden to be
 * delivered once.
 */
package ru.fenroria.news.lib.authorization.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RegistrationFragmentView : MvpView {
    fun showSuccessRegistration(email: String)
    fun showLoading(isVisible: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: Throwable)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyNicknameFieldError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyPassFieldError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWrongNicknameError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWrongNumberFieldError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPassDontMatchFieldError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showShortPassFieldError()
}
