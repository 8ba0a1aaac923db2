/*
 * Reads login and password from the fields, trims the login and hands both to
 * AuthFragmentPresenter. The presenter answers through the AuthFragmentView callbacks: field
 * errors, loading state and success. providePresenter builds it from the router taken in onAttach
 * and the injected LogInInteractor, so both must be set before Moxy creates it in onCreate.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.authorization.domain.interactor.LogInInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.AuthFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.AuthFragmentView
import ru.fenroria.news.lib.authorization.di.AuthComponent

/**
 * Login screen: login (phone or e-mail) and password, with links to registration and password
 * restoration.
 */
class AuthFragment : AuthScreenFragment(), AuthFragmentView {

    companion object {
        fun newInstance(): AuthFragment = AuthFragment()
    }

    override val layoutRes = R.layout.fragment_auth

    @InjectPresenter
    lateinit var presenter: AuthFragmentPresenter

    /**
     * Injected in AuthScreenFragment.onCreate before super.onCreate, so providePresenter can
     * already use it.
     */
    @Inject
    lateinit var loginInteractor: LogInInteractor

    /**
     * These view references stay null until onViewCreated, hence the safe calls in every callback.
     */
    private var loginInput: TextInputLayout? = null
    private var loginField: TextInputEditText? = null
    private var passwordInput: TextInputLayout? = null
    private var passwordField: TextInputEditText? = null
    private var loginButton: View? = null

    override fun inject(component: AuthComponent) = component.inject(this)

    @ProvidePresenter
    fun providePresenter(): AuthFragmentPresenter = AuthFragmentPresenter(router, loginInteractor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginInput = view.findViewById(R.id.loginInput)
        loginField = view.findViewById(R.id.loginField)
        passwordInput = view.findViewById(R.id.passwordInput)
        passwordField = view.findViewById(R.id.passwordField)
        loginButton = view.findViewById(R.id.loginButton)
        // Also sets errorText, which the login click hides.
        initViews(view, R.string.authorization)

        // Clears old field errors and the error line, then sends the trimmed login and the
        // untrimmed password. A login " abc " goes as "abc", while a password " pass" keeps its
        // leading space.
        loginButton?.setOnClickListener {
            loginInput?.error = null
            passwordInput?.error = null
            errorText?.visibility = View.GONE
            presenter.onLoginClicked(
                AuthParams(
                    loginField?.text?.toString()?.trim().orEmpty(),
                    passwordField?.text?.toString().orEmpty()
                )
            )
        }
        view.findViewById<View>(R.id.registerButton).setOnClickListener { presenter.onRegisterClicked() }
        view.findViewById<View>(R.id.restoreButton).setOnClickListener { presenter.onRestoreClicked() }
    }

    /**
     * The presenter's result is returned as is, telling the caller whether back was handled.
     */
    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    override fun showNicknameFieldError() {
        loginInput?.error = getString(R.string.empty_field)
    }

    override fun showPassFieldError() {
        passwordInput?.error = getString(R.string.empty_field)
    }

    override fun showLoading(isVisible: Boolean) {
        super.showLoading(isVisible)
        // A disabled button cannot start a second login while one is running.
        loginButton?.isEnabled = !isVisible
    }

    /**
     * Shows the toast first, then reports back so the presenter can go on.
     */
    override fun showSuccessLogin() {
        Toast.makeText(requireContext(), R.string.login_success, Toast.LENGTH_SHORT).show()
        presenter.onSuccessLogin()
    }
}
