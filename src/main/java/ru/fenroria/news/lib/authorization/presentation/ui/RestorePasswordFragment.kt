/*
 * Takes the login typed on the restore screen, trimmed, to the presenter. The presenter answers
 * through the view methods below: a field error on the input layout, a general error in errorText,
 * or a dialog naming the e-mail. The presenter is built by providePresenter from the base
 * fragment's router and the injected interactor and validator, so injection has to finish before
 * Moxy asks for it. The input views are looked up in onViewCreated and stay null before that,
 * which is why every use goes through a safe call.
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
import ru.fenroria.news.lib.authorization.domain.interactor.RestorePasswordInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.RestorePasswordFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.RestorePasswordFragmentView
import ru.fenroria.news.lib.authorization.di.AuthComponent

/**
 * Starts password restoration: a phone number then gets a code, an e-mail a link.
 */
class RestorePasswordFragment : AuthScreenFragment(), RestorePasswordFragmentView {

    companion object {
        fun newInstance(): RestorePasswordFragment = RestorePasswordFragment()
    }

    override val layoutRes = R.layout.fragment_restore_password

    @InjectPresenter
    lateinit var presenter: RestorePasswordFragmentPresenter

    @Inject
    lateinit var restorePasswordInteractor: RestorePasswordInteractor

    @Inject
    lateinit var validator: RegistrationValidator

    private var loginInput: TextInputLayout? = null
    private var loginField: TextInputEditText? = null

    override fun inject(component: AuthComponent) = component.inject(this)

    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    /**
     * Reads two lateinit fields, so calling it before inject() throws
     * UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): RestorePasswordFragmentPresenter = RestorePasswordFragmentPresenter(router, restorePasswordInteractor, validator)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, R.string.password_restoration)
        loginInput = view.findViewById(R.id.loginInput)
        loginField = view.findViewById(R.id.loginField)
        view.findViewById<View>(R.id.restoreButton).setOnClickListener {
            // Clears the previous error first, so a message stays only if the presenter sets a new
            // one for this attempt.
            loginInput?.error = null
            // Missing text becomes an empty string and surrounding spaces are cut, so "  abc "
            // reaches the presenter as "abc".
            presenter.onRestoreClicked(loginField?.text?.toString()?.trim().orEmpty())
        }
    }

    override fun showEmptyUsernameFieldError() {
        loginInput?.error = getString(R.string.empty_field)
    }

    override fun showIncorrectUsernameFieldError() {
        loginInput?.error = getString(R.string.wrong_login)
    }

    override fun showWrongNumberFieldError() {
        loginInput?.error = getString(R.string.wrong_number)
    }

    override fun showSomethingWentWrong() {
        errorText?.text = getString(R.string.unknown_error)
        errorText?.visibility = View.VISIBLE
    }

    override fun showEmailSentDialog(email: String) {
        // The dialog can't be cancelled, so Back or a tap outside can't close it; only OK does,
        // and OK always reports success to the presenter.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.restore_email_sent, email))
            .setPositiveButton(R.string.ok) { _, _ -> presenter.onSuccessfulRestoration() }
            .setCancelable(false)
            .show()
    }
}
