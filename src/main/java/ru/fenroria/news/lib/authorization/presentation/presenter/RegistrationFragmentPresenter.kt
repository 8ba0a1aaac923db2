/*
 * Drives the sign-up screen. It validates the typed credentials, runs the registration or
 * code-resend request through the interactors, and turns each outcome into a view command or a
 * navigation step. A login containing '@' is treated as e-mail and ends in a success message. Any
 * other login is treated as a phone number and leads to the confirmation screen, which opens only
 * after the number passes validateNumber. Both requests report back in subscribe callbacks that
 * first hide the loading indicator, and a flag keeps a second resend request from starting while
 * one is running.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.entity.RegisterParams
import ru.fenroria.news.lib.authorization.domain.entity.RegistrationValidator
import ru.fenroria.news.lib.authorization.domain.entity.ValidationResult
import ru.fenroria.news.lib.authorization.domain.exception.RegisterException
import ru.fenroria.news.lib.authorization.domain.interactor.RegisterInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.ResendCodeInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.ConfirmationScreen
import ru.fenroria.news.lib.authorization.presentation.facade.RulesScreen
import ru.fenroria.news.lib.authorization.presentation.view.RegistrationFragmentView
import ru.fenroria.news.lib.core.analytics.logSignUp
import ru.fenroria.news.lib.core.analytics.params.AuthMethod
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
class RegistrationFragmentPresenter(
    private val router: CustomRouter?,
    private val registerInteractor: RegisterInteractor,
    private val resendCodeInteractor: ResendCodeInteractor,
    private val validator: RegistrationValidator
) :
    BasePresenter<RegistrationFragmentView>() {

    /**
     * Set when a resend request starts and cleared only in its error callback, so after a request
     * that completes normally, further taps on the resend button do nothing.
     */
    private var isResending: Boolean = false

    /**
     * Returns true to report the back press as handled, whether or not a router is present.
     */
    fun onBackClicked(): Boolean {
        router?.exit()

        return true
    }

    fun onRegisterClicked(username: String, password: String, confirmation: String) {
        // Each listed validation failure maps to its own field error, and results not listed here
        // leave the screen unchanged.
        when (validator.validateData(username, password, confirmation)) {
            ValidationResult.SUCCESS -> register(username, password)
            ValidationResult.NO_LOGIN -> viewState.showEmptyNicknameFieldError()
            ValidationResult.WRONG_NUMBER -> viewState.showWrongNumberFieldError()
            ValidationResult.PASS_DONT_MATCH -> viewState.showPassDontMatchFieldError()
            ValidationResult.WRONG_LOGIN -> viewState.showWrongNicknameError()
            ValidationResult.NO_PASS -> viewState.showEmptyPassFieldError()
            ValidationResult.SHORT_PASS -> viewState.showShortPassFieldError()
            else -> {
            }
        }
    }

    fun onDidntGetTheCodeButtonClicked(number: String) {
        if (isResending) {
            return
        }
        // The number is checked before the flag is set, so a rejected number does not block later
        // attempts.
        if (!validator.validateNumber(number)) {
            viewState.showWrongNumberFieldError()

            return
        }

        isResending = true
        viewState.showLoading(true)

        resendCodeInteractor.execute(number)
            .subscribe(
                {
                    viewState.showLoading(false)
                    // A false result only hides the loader and shows no message.
                    if (it) {
                        goToConfirmationScreen(number)
                    }
                },
                {
                    isResending = false
                    viewState.showLoading(false)
                    viewState.showError(it)
                }
            )
            .addToComposite()
    }

    fun onGotTheCodeButtonClicked(number: String) {
        goToConfirmationScreen(number)
    }

    fun onRulesClicked() {
        router?.navigateTo(RulesScreen())
    }

    /**
     * Shared by the resend flow, the "got the code" button and phone registration. The number is
     * validated again here, so an invalid one produces a field error instead of navigation.
     */
    private fun goToConfirmationScreen(number: String) {
        if (validator.validateNumber(number)) {
            router?.navigateTo(ConfirmationScreen(number))
        } else {
            viewState.showWrongNumberFieldError()
        }
    }

    fun onSuccessRegister() {
        router?.exit()
    }

    private fun register(username: String, password: String) {
        viewState.showLoading(true)

        val loginBy = when {
            username.contains('@') -> AuthMethod.Email
            else -> AuthMethod.Phone
        }

        registerInteractor.execute(RegisterParams(username, password))
            .subscribe({
                viewState.showLoading(false)
                // Success with e-mail shows a message, success with phone goes to code
                // confirmation, and a false result is reported as a RegisterException.
                if (it && loginBy == AuthMethod.Email) {
                    viewState.showSuccessRegistration(username)
                } else if (it && loginBy == AuthMethod.Phone) {
                    goToConfirmationScreen(username)
                } else {
                    viewState.showError(RegisterException())
                }

                // Analytics receives the same result flag, while the error callback logs the
                // attempt as failed.
                logSignUp(loginBy, it)
            }, {
                viewState.showLoading(false)
                viewState.showError(it)
                logSignUp(loginBy, false)
            })
            .addToComposite()
    }
}
