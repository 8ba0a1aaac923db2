/*
 * Runs the step of a password reset that takes a confirmation code for the given phone number. The
 * number is shown when the view is first attached, then the code and a new password are checked
 * and sent through ChangePasswordInteractor. When the view confirms success, onSuccessConfirmation
 * goes back to the authorization screen.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.exception.RegisterException
import ru.fenroria.news.lib.authorization.domain.interactor.ChangePasswordInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.authorization.presentation.view.ChangePasswordFragmentView
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
class ChangePasswordFragmentPresenter(
    private val number: String,
    private val router: CustomRouter?,
    private val changePasswordInteractor: ChangePasswordInteractor
) : BasePresenter<ChangePasswordFragmentView>() {

    fun onBackClicked(): Boolean {
        router?.exit()

        return true
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setNumber(number)
    }

    fun onPasswordChangeClicked(code: String, password: String) {
        // The new password must be at least 6 characters long. For example, "abc" with code "1"
        // sends no request and only shows the short-password error.
        if (code.isNotEmpty() && password.isNotEmpty() && password.length >= 6) {
            viewState.showLoading(true)

            changePasswordInteractor.execute(number, code, password)
                .subscribe({
                    viewState.showLoading(false)

                    // A false result is shown as a RegisterException rather than as a separate
                    // message.
                    if (it) viewState.showSuccessPasswordChange()
                    else viewState.showError(RegisterException())
                }, {
                    viewState.showLoading(false)

                    viewState.showError(it)
                }).addToComposite()
        }
        if (code.isEmpty()) {
            viewState.showEmptyCodeFieldError()
        }
        if (password.isEmpty()) {
            viewState.showEmptyPasswordFieldError()
        }
        // This check runs on its own, so an empty password gets both the empty-field and
        // short-password errors, since its length 0 is below 6.
        if (password.length < 6) {
            viewState.showShortPasswordFieldError()
        }
    }

    fun onSuccessConfirmation() {
        // backTo returns to AuthorizationScreen in the stack instead of just leaving this screen.
        router?.backTo(AuthorizationScreen())
    }
}
