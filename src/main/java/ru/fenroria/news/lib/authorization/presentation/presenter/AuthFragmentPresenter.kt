/*
 * Runs the sign-in screen. It checks the entered username and password, sends them through
 * LogInInteractor, and opens the browser, registration or password-restore screens through the
 * router. The login result reaches the view as loading, success or error calls, and the
 * subscription is registered with addToComposite from BasePresenter. The router is nullable, so
 * every navigation call does nothing when it is absent.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.authorization.domain.exception.AuthException
import ru.fenroria.news.lib.authorization.domain.interactor.LogInInteractor
import ru.fenroria.news.lib.authorization.presentation.facade.RegistrationScreen
import ru.fenroria.news.lib.authorization.presentation.facade.RestorePasswordScreen
import ru.fenroria.news.lib.authorization.presentation.view.AuthFragmentView
import ru.fenroria.news.lib.core.analytics.logLogIn
import ru.fenroria.news.lib.core.analytics.params.AuthMethod
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.core.ui.BrowserScreen
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
class AuthFragmentPresenter(
    private val router: CustomRouter?,
    private val logInInteractor: LogInInteractor
) : BasePresenter<AuthFragmentView>() {

    /**
     * Asks the router to exit and returns true, so the caller treats the back press as handled
     * even when there is no router.
     */
    fun onBackClicked(): Boolean {
        router?.exit()

        return true
    }

    fun onLinkClicked(url: String, title: String) {
        router?.navigateTo(BrowserScreen(WebParams(url, title)))
    }

    fun onLoginClicked(authParams: AuthParams) {
        // A request starts only when both fields are filled. The field checks below run on their
        // own, so empty username and password give both field errors and no request.
        if (authParams.username.isNotEmpty() && authParams.password.isNotEmpty()) {
            viewState.showLoading(true)

            // a username with '@' is treated as an e-mail login, otherwise as a phone number
            val method = if (authParams.username.contains('@')) AuthMethod.Email else AuthMethod.Phone

            logInInteractor.execute(authParams)
                .subscribe({
                    viewState.showLoading(false)
                    // The analytics event gets the boolean result. A false result is logged as a
                    // failed login and then shown as an AuthException.
                    logLogIn(method, it)

                    if (it) viewState.showSuccessLogin()
                    else viewState.showError(AuthException())
                }, {
                    // A stream error is logged as a failed login, using the method chosen before
                    // the call.
                    logLogIn(method, false)
                    viewState.showLoading(false)
                    viewState.showError(it)
                }).addToComposite()
        }
        if (authParams.username.isEmpty()) {
            viewState.showNicknameFieldError()
        }
        if (authParams.password.isEmpty()) {
            viewState.showPassFieldError()
        }
    }

    fun onRegisterClicked() {
        router?.navigateTo(RegistrationScreen())
    }

    fun onRestoreClicked() {
        router?.navigateTo(RestorePasswordScreen())
    }

    fun onSuccessLogin() {
        router?.exit()
    }
}
