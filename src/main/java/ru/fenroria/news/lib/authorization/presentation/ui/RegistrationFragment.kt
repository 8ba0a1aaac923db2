/*
 * Collects login, password and confirmation and leaves all checking to
 * RegistrationFragmentPresenter. The presenter uses the injected RegistrationValidator and answers
 * with one field error per broken rule, or with success. Three buttons send the same trimmed
 * login: register, resend the code, and go on with a code already received. A fourth button opens
 * the user agreement. Every click first clears the three field errors, so only the latest check's
 * messages remain.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.domain.entity.RegistrationValidator
import ru.fenroria.news.lib.authorization.domain.interactor.RegisterInteractor
import ru.fenroria.news.lib.authorization.domain.interactor.ResendCodeInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.RegistrationFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.RegistrationFragmentView
import ru.fenroria.news.lib.authorization.di.AuthComponent

/**
 * Registration by phone number or e-mail: a phone number then gets a code to confirm, an e-mail a
 * link. Also resends the code and opens the user agreement.
 */
class RegistrationFragment : AuthScreenFragment(), RegistrationFragmentView {

    companion object {
        fun newInstance(): RegistrationFragment = RegistrationFragment()
    }

    override val layoutRes = R.layout.fragment_registration

    @InjectPresenter
    lateinit var presenter: RegistrationFragmentPresenter

    @Inject
    lateinit var registerInteractor: RegisterInteractor

    @Inject
    lateinit var resendCodeInteractor: ResendCodeInteractor

    /**
     * The fragment never calls the validator itself; it only passes it to the presenter.
     */
    @Inject
    lateinit var validator: RegistrationValidator

    private var loginInput: TextInputLayout? = null
    private var loginField: TextInputEditText? = null
    private var passwordInput: TextInputLayout? = null
    private var passwordField: TextInputEditText? = null
    private var confirmationInput: TextInputLayout? = null
    private var confirmationField: TextInputEditText? = null

    override fun inject(component: AuthComponent) = component.inject(this)

    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    /**
     * Both interactors and the validator must already be injected; AuthScreenFragment.onCreate
     * injects before Moxy calls this.
     */
    @ProvidePresenter
    fun providePresenter(): RegistrationFragmentPresenter = RegistrationFragmentPresenter(router, registerInteractor, resendCodeInteractor, validator)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, R.string.registration)
        loginInput = view.findViewById(R.id.loginInput)
        loginField = view.findViewById(R.id.loginField)
        passwordInput = view.findViewById(R.id.passwordInput)
        passwordField = view.findViewById(R.id.passwordField)
        confirmationInput = view.findViewById(R.id.confirmationInput)
        confirmationField = view.findViewById(R.id.confirmationField)

        // The login is trimmed, while password and confirmation are sent as typed, spaces
        // included.
        view.findViewById<View>(R.id.registerButton).setOnClickListener {
            clearErrors()
            presenter.onRegisterClicked(login(), passwordField?.text?.toString().orEmpty(),
                confirmationField?.text?.toString().orEmpty())
        }
        // Resending needs only the login; the password fields are ignored.
        view.findViewById<View>(R.id.resendCodeButton).setOnClickListener {
            clearErrors()
            presenter.onDidntGetTheCodeButtonClicked(login())
        }
        // Goes on with the login alone, for a user who already holds a code.
        view.findViewById<View>(R.id.gotCodeButton).setOnClickListener {
            clearErrors()
            presenter.onGotTheCodeButtonClicked(login())
        }
        view.findViewById<View>(R.id.rulesButton).setOnClickListener { presenter.onRulesClicked() }
    }

    /**
     * Shared by all three buttons, so each sends the login trimmed the same way, e.g. " abc " as
     * "abc".
     */
    private fun login() = loginField?.text?.toString()?.trim().orEmpty()

    /**
     * Clears only the field errors; the error line under the form is not touched.
     */
    private fun clearErrors() {
        loginInput?.error = null
        passwordInput?.error = null
        confirmationInput?.error = null
    }

    /**
     * Not cancelable, so only OK closes it, and OK is what reports the success to the presenter.
     */
    override fun showSuccessRegistration(email: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.registration_email_sent, email))
            .setPositiveButton(R.string.ok) { _, _ -> presenter.onSuccessRegister() }
            .setCancelable(false)
            .show()
    }

    override fun showEmptyNicknameFieldError() {
        loginInput?.error = getString(R.string.empty_field)
    }

    override fun showEmptyPassFieldError() {
        passwordInput?.error = getString(R.string.empty_field)
    }

    /**
     * showEmptyNicknameFieldError, showWrongNicknameError and showWrongNumberFieldError all write
     * to the login input. When several are called, the last one is shown.
     */
    override fun showWrongNicknameError() {
        loginInput?.error = getString(R.string.wrong_login)
    }

    override fun showWrongNumberFieldError() {
        loginInput?.error = getString(R.string.wrong_number)
    }

    /**
     * The mismatch is shown on the confirmation input, not the password input.
     */
    override fun showPassDontMatchFieldError() {
        confirmationInput?.error = getString(R.string.passwords_dont_match)
    }

    /**
     * Writes to the same input as showEmptyPassFieldError, so of the two, the later call is shown.
     */
    override fun showShortPassFieldError() {
        passwordInput?.error = getString(R.string.short_password)
    }
}
