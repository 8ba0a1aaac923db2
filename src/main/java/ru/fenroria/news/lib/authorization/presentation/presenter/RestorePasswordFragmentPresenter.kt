/*
 * Drives the password-restore screen. The entered login is checked with validateUsername and, if
 * valid, sent to the restore interactor. As in registration, a login containing '@' counts as
 * e-mail, and success shows a dialog naming that address. Any other login is treated as a phone
 * number and opens the password-change screen once validateNumber accepts it.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.entity.RegistrationValidator
import ru.fenroria.news.lib.authorization.domain.entity.ValidationResult
import ru.fenroria.news.lib.authorization.domain.exception.RestorePasswordException
import ru.fenroria.news.lib.authorization.domain.interactor.RestorePasswordInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.ChangePasswordScreen
import ru.fenroria.news.lib.authorization.presentation.view.RestorePasswordFragmentView
import ru.fenroria.news.lib.core.analytics.params.AuthMethod
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
class RestorePasswordFragmentPresenter(
    private val router: CustomRouter?,
    private val restorePasswordInteractor: RestorePasswordInteractor,
    private val validator: RegistrationValidator
) :
    BasePresenter<RestorePasswordFragmentView>() {

    fun onBackClicked(): Boolean {
        router?.exit()

        return true
    }

    fun onRestoreClicked(username: String) {
        // Results other than the four listed fall back to a generic error.
        when (validator.validateUsername(username)) {
            ValidationResult.SUCCESS -> restore(username)
            ValidationResult.WRONG_NUMBER -> viewState.showWrongNumberFieldError()
            ValidationResult.WRONG_LOGIN -> viewState.showIncorrectUsernameFieldError()
            ValidationResult.NO_LOGIN -> viewState.showEmptyUsernameFieldError()
            else -> viewState.showSomethingWentWrong()
        }
    }

    fun onSuccessfulRestoration() {
        router?.exit()
    }

    /**
     * Reached only for phone logins after a successful request. A number that fails validateNumber
     * shows a field error instead of navigating.
     */
    private fun goToPasswordChangeScreen(number: String) {
        if (validator.validateNumber(number)) {
            router?.navigateTo(ChangePasswordScreen(number))
        } else {
            viewState.showWrongNumberFieldError()
        }
    }

    private fun restore(username: String) {
        viewState.showLoading(true)

        val loginBy = when {
            username.contains('@') -> AuthMethod.Email
            else -> AuthMethod.Phone
        }

        restorePasswordInteractor.execute(username)
            .subscribe({
                viewState.showLoading(false)
                // A false result with either login type is turned into a RestorePasswordException
                // for the view.
                if (it && loginBy == AuthMethod.Email) {
                    viewState.showEmailSentDialog(username)
                } else if (it && loginBy == AuthMethod.Phone) {
                    goToPasswordChangeScreen(username)
                } else {
                    viewState.showError(RestorePasswordException())
                }
            }, {
                viewState.showLoading(false)
                viewState.showError(it)
            })
            .addToComposite()
    }
}
