package ru.fenroria.news.lib.authorization.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.di.getComponent
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.authorization.domain.interactor.ChangePasswordInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.ChangePasswordFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.ChangePasswordFragmentView

/**
 * Sets a new password with the code sent to the phone number.
 */
class ChangePasswordFragment : BaseFragment(), BackButtonListener, ChangePasswordFragmentView, AnimatedFromRight {

    companion object {
        private const val EXTRA_NUMBER = "extra_number"

        fun newInstance(number: String): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = Bundle().apply { putString(EXTRA_NUMBER, number) }
            return fragment
        }
    }

    override val layoutRes = R.layout.fragment_change_password

    @InjectPresenter
    lateinit var presenter: ChangePasswordFragmentPresenter

    @Inject
    lateinit var changePasswordInteractor: ChangePasswordInteractor

    private var numberText: TextView? = null
    private var codeInput: TextInputLayout? = null
    private var codeField: TextInputEditText? = null
    private var passwordInput: TextInputLayout? = null
    private var passwordField: TextInputEditText? = null

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    private var router: CustomRouter? = null
    private var errorText: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            context is NavigationProvider -> router = context.provideRouter()
            parentFragment is NavigationProvider -> router = (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first: Moxy creates the presenter in super.onCreate from the injected
        // fields.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        bottomNavigationController.startListeningKeyboard(true)
    }

    override fun onStop() {
        super.onStop()
        bottomNavigationController.startListeningKeyboard(false)
        bottomNavigationController.showBottomNavigationBar(true)
    }

    private fun initViews(view: View, title: Int) {
        errorText = view.findViewById(R.id.errorText)
        progressBar = view.findViewById(R.id.progressBar)
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(title)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) onBackPressed() else super.onOptionsItemSelected(item)

    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    override fun showLoading(isVisible: Boolean) {
        progressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) errorText?.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        errorText?.text = requireContext().authErrorMessage(error)
        errorText?.visibility = View.VISIBLE
    }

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

    override fun showEmptyPasswordFieldError() {
        passwordInput?.error = getString(R.string.empty_field)
    }

    override fun showShortPasswordFieldError() {
        // An empty password gets both errors; the empty-field one is kept.
        if (passwordField?.text.isNullOrEmpty()) return
        passwordInput?.error = getString(R.string.short_password)
    }

    override fun showSuccessPasswordChange() {
        Toast.makeText(requireContext(), R.string.password_changed, Toast.LENGTH_SHORT).show()
        presenter.onSuccessConfirmation()
    }
}
