/*
 * Passes the phone number from its arguments to ChangePasswordFragmentPresenter, together with the
 * router and ChangePasswordInteractor. Each click sends the presenter the trimmed code and the raw
 * new password. The presenter validates them and answers through the view callbacks. setNumber
 * fills the hint line, field errors mark the inputs, and success shows a toast and hands control
 * back to it.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.domain.interactor.ChangePasswordInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.ChangePasswordFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.ChangePasswordFragmentView
import ru.fenroria.news.lib.authorization.di.AuthComponent

/**
 * Sets a new password with the code sent to the phone number.
 */
class ChangePasswordFragment : AuthScreenFragment(), ChangePasswordFragmentView {

    companion object {
        /**
         * Bundle key shared by newInstance and providePresenter.
         */
        private const val EXTRA_NUMBER = "extra_number"

        fun newInstance(number: String): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            // Kept in the arguments, which the fragment manager restores, so a recreated fragment
            // still knows the number.
            fragment.arguments = Bundle().apply { putString(EXTRA_NUMBER, number) }
            return fragment
        }
    }

    override val layoutRes = R.layout.fragment_change_password

    @InjectPresenter
    lateinit var presenter: ChangePasswordFragmentPresenter

    /**
     * Injected in onCreate before Moxy calls providePresenter.
     */
    @Inject
    lateinit var changePasswordInteractor: ChangePasswordInteractor

    /**
     * View references, null until onViewCreated.
     */
    private var numberText: TextView? = null
    private var codeInput: TextInputLayout? = null
    private var codeField: TextInputEditText? = null
    private var passwordInput: TextInputLayout? = null
    private var passwordField: TextInputEditText? = null

    override fun inject(component: AuthComponent) = component.inject(this)

    /**
     * Both the back key and the toolbar arrow reach the presenter through this.
     */
    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    @ProvidePresenter
    fun providePresenter(): ChangePasswordFragmentPresenter = ChangePasswordFragmentPresenter(arguments?.getString(EXTRA_NUMBER).orEmpty(), router, changePasswordInteractor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, R.string.password_change)
        numberText = view.findViewById(R.id.numberText)
        codeInput = view.findViewById(R.id.codeInput)
        codeField = view.findViewById(R.id.codeField)
        passwordInput = view.findViewById(R.id.passwordInput)
        passwordField = view.findViewById(R.id.passwordField)
        // Only the two field errors are reset here; the error line is not touched.
        view.findViewById<View>(R.id.changeButton).setOnClickListener {
            codeInput?.error = null
            passwordInput?.error = null
            presenter.onPasswordChangeClicked(
                codeField?.text?.toString()?.trim().orEmpty(),
                passwordField?.text?.toString().orEmpty()
            )
        }
    }

    override fun setNumber(number: String) {
        numberText?.text = getString(R.string.code_sent_to, number)
    }

    override fun showEmptyCodeFieldError() {
        codeInput?.error = getString(R.string.empty_field)
    }

    /**
     * This is the empty-password error; showShortPasswordFieldError below yields to it when the
     * field is empty.
     */
    override fun showEmptyPasswordFieldError() {
        passwordInput?.error = getString(R.string.empty_field)
    }

    override fun showShortPasswordFieldError() {
        // An empty password gets both errors; the empty-field one is kept.
        if (passwordField?.text.isNullOrEmpty()) return
        passwordInput?.error = getString(R.string.short_password)
    }

    /**
     * The toast comes first, then the presenter is told so it can go on.
     */
    override fun showSuccessPasswordChange() {
        Toast.makeText(requireContext(), R.string.password_changed, Toast.LENGTH_SHORT).show()
        presenter.onSuccessConfirmation()
    }
}
