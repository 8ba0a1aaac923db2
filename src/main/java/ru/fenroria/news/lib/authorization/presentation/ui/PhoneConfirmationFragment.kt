/*
 * Passes the number from its arguments, with the router and ConfirmInteractor, to
 * PhoneConfirmationFragmentPresenter, then forwards the trimmed code on each confirm click. The
 * presenter answers by showing the number, marking an empty code or reporting success. On success
 * a toast appears and control returns to the presenter.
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
import ru.fenroria.news.lib.authorization.domain.interactor.ConfirmInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.PhoneConfirmationFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.PhoneConfirmationFragmentView
import ru.fenroria.news.lib.authorization.di.AuthComponent

/**
 * Confirms a phone number registration with the code the server sent to it.
 */
class PhoneConfirmationFragment : AuthScreenFragment(), PhoneConfirmationFragmentView {

    companion object {
        /**
         * The same key is written in newInstance and read in providePresenter.
         */
        private const val EXTRA_NUMBER = "extra_number"

        fun newInstance(number: String): PhoneConfirmationFragment {
            val fragment = PhoneConfirmationFragment()
            // Arguments survive fragment recreation, so the number does too.
            fragment.arguments = Bundle().apply { putString(EXTRA_NUMBER, number) }
            return fragment
        }
    }

    override val layoutRes = R.layout.fragment_phone_confirmation

    @InjectPresenter
    lateinit var presenter: PhoneConfirmationFragmentPresenter

    /**
     * Must be injected before providePresenter runs, which AuthScreenFragment.onCreate ensures.
     */
    @Inject
    lateinit var confirmInteractor: ConfirmInteractor

    private var numberText: TextView? = null
    private var codeInput: TextInputLayout? = null
    private var codeField: TextInputEditText? = null

    override fun inject(component: AuthComponent) = component.inject(this)

    /**
     * Back handling is up to the presenter, and its result is returned.
     */
    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    /**
     * Without a number argument the presenter gets an empty string.
     */
    @ProvidePresenter
    fun providePresenter(): PhoneConfirmationFragmentPresenter = PhoneConfirmationFragmentPresenter(arguments?.getString(EXTRA_NUMBER).orEmpty(), router, confirmInteractor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, R.string.confirmation)
        numberText = view.findViewById(R.id.numberText)
        codeInput = view.findViewById(R.id.codeInput)
        codeField = view.findViewById(R.id.codeField)
        // Clears the old code error, then sends the code with surrounding spaces removed, e.g. "
        // 1234 " as "1234".
        view.findViewById<View>(R.id.confirmButton).setOnClickListener {
            codeInput?.error = null
            presenter.onConfirmClicked(codeField?.text?.toString()?.trim().orEmpty())
        }
    }

    override fun setNumber(number: String) {
        numberText?.text = getString(R.string.code_sent_to, number)
    }

    override fun showEmptyCodeFieldError() {
        codeInput?.error = getString(R.string.empty_field)
    }

    /**
     * The toast comes before the presenter is notified.
     */
    override fun showSuccessConfirmation() {
        Toast.makeText(requireContext(), R.string.registration_confirmed, Toast.LENGTH_SHORT).show()
        presenter.onSuccessConfirmation()
    }
}
