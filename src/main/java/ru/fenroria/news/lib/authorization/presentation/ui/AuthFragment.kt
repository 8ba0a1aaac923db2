package ru.fenroria.news.lib.authorization.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.di.getComponent
import ru.fenroria.news.lib.authorization.domain.entity.AuthParams
import ru.fenroria.news.lib.authorization.domain.interactor.LogInInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.AuthFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.AuthFragmentView
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter

/**
 * Login screen: login (phone or e-mail) and password, with links to registration and password
 * restoration.
 */
class AuthFragment : BaseFragment(), BackButtonListener, AuthFragmentView, AnimatedFromRight {

    companion object {
        fun newInstance(): AuthFragment = AuthFragment()
    }

    override val layoutRes = R.layout.fragment_auth

    @InjectPresenter
    lateinit var presenter: AuthFragmentPresenter

    @Inject
    lateinit var loginInteractor: LogInInteractor

    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    private var router: CustomRouter? = null

    private var loginInput: TextInputLayout? = null
    private var loginField: TextInputEditText? = null
    private var passwordInput: TextInputLayout? = null
    private var passwordField: TextInputEditText? = null
    private var errorText: TextView? = null
    private var progressBar: ProgressBar? = null
    private var loginButton: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            context is NavigationProvider -> router = context.provideRouter()
            parentFragment is NavigationProvider -> router = (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first: Moxy creates the presenter in super.onCreate from the injected
        // interactor.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun providePresenter(): AuthFragmentPresenter = AuthFragmentPresenter(router, loginInteractor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginInput = view.findViewById(R.id.loginInput)
        loginField = view.findViewById(R.id.loginField)
        passwordInput = view.findViewById(R.id.passwordInput)
        passwordField = view.findViewById(R.id.passwordField)
        errorText = view.findViewById(R.id.errorText)
        progressBar = view.findViewById(R.id.progressBar)
        loginButton = view.findViewById(R.id.loginButton)
        initToolbar(view)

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

    override fun onStart() {
        super.onStart()
        bottomNavigationController.startListeningKeyboard(true)
    }

    override fun onStop() {
        super.onStop()
        bottomNavigationController.startListeningKeyboard(false)
        bottomNavigationController.showBottomNavigationBar(true)
    }

    private fun initToolbar(view: View) {
        setHasOptionsMenu(true)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.authorization)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) onBackPressed() else super.onOptionsItemSelected(item)

    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    override fun showNicknameFieldError() {
        loginInput?.error = getString(R.string.empty_field)
    }

    override fun showPassFieldError() {
        passwordInput?.error = getString(R.string.empty_field)
    }

    override fun showLoading(isVisible: Boolean) {
        progressBar?.visibility = if (isVisible) View.VISIBLE else View.GONE
        loginButton?.isEnabled = !isVisible
    }

    override fun showError(error: Throwable) {
        errorText?.text = requireContext().authErrorMessage(error)
        errorText?.visibility = View.VISIBLE
    }

    override fun showSuccessLogin() {
        Toast.makeText(requireContext(), R.string.login_success, Toast.LENGTH_SHORT).show()
        presenter.onSuccessLogin()
    }
}
