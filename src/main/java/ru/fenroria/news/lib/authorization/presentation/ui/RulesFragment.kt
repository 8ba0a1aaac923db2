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
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.authorization.domain.interactor.GetRulesInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.RulesFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.RulesFragmentView
import ru.fenroria.news.lib.core.utils.setTextViewHTML

/**
 * The user agreement, loaded from the server.
 */
class RulesFragment : BaseFragment(), BackButtonListener, RulesFragmentView, AnimatedFromRight {

    companion object {
        fun newInstance(): RulesFragment = RulesFragment()
    }

    override val layoutRes = R.layout.fragment_rules

    @InjectPresenter
    internal lateinit var presenter: RulesFragmentPresenter

    @Inject
    lateinit var getRulesInteractor: GetRulesInteractor

    private var rulesText: TextView? = null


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
    internal fun providePresenter(): RulesFragmentPresenter = RulesFragmentPresenter(router, getRulesInteractor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, R.string.user_agreement)
        rulesText = view.findViewById(R.id.rulesText)
    }

    override fun showRules(rules: String) {
        rulesText?.let {
            it.visibility = View.VISIBLE
            setTextViewHTML(it, rules, null)
        }
    }
}
