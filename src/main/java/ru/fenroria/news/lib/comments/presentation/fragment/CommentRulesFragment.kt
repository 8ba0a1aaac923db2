/*
 * Shows the comment rules screen: a toolbar with an up arrow, the rules rendered from HTML, a
 * progress bar and an error label. The router comes from the host activity or the parent fragment
 * in onAttach, and the interactor is injected in onCreate. providePresenter hands both to the Moxy
 * presenter, which drives the screen through showLoading, showRules and showError. Back presses
 * and the toolbar's up arrow both go to presenter.onBackClicked.
 */
package ru.fenroria.news.lib.comments.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.di.getComponent
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentRulesInteractor
import ru.fenroria.news.lib.comments.presentation.presenter.CommentRulesFragmentPresenter
import ru.fenroria.news.lib.comments.presentation.view.CommentRulesFragmentView
import ru.fenroria.news.lib.core.interfaces.AnimatedFromRight
import ru.fenroria.news.lib.core.interfaces.BackButtonListener
import ru.fenroria.news.lib.core.interfaces.NavigationProvider
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible

class CommentRulesFragment : BaseFragment(), BackButtonListener,
    CommentRulesFragmentView, AnimatedFromRight {

    /**
     * Layout that BaseFragment inflates; it must contain the rulesText, errorText, progressBar and
     * toolbar ids used below.
     */
    override val layoutRes = R.layout.fragment_comment_rules

    @Inject
    lateinit var getCommentRulesInteractor: GetCommentRulesInteractor

    @InjectPresenter
    lateinit var presenter: CommentRulesFragmentPresenter

    /**
     * Stays null when neither the activity nor the parent fragment is a NavigationProvider, and
     * the presenter then gets a null router.
     */
    private var router: CustomRouter? = null

    /**
     * The view references stay null until onViewCreated, so the show methods below do nothing if
     * called before that.
     */
    private var rulesText: TextView? = null
    private var errorText: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so a parent fragment's router is used only when the
        // activity gives none.
        when {
            context is NavigationProvider -> router = context.provideRouter()
            parentFragment != null && parentFragment is NavigationProvider -> router =
                (parentFragment as NavigationProvider).provideRouter()
        }
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that providePresenter, which reads the lateinit
        // interactor, finds it set if the presenter is created during super.onCreate.
        activity?.getComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled in initToolbar, so it acts like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else super.onOptionsItemSelected(item)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rulesText = view.findViewById(R.id.rulesText)
        errorText = view.findViewById(R.id.errorText)
        progressBar = view.findViewById(R.id.progressBar)

        initToolbar(view)
    }

    private fun initToolbar(view: View) {
        // Without this call, onOptionsItemSelected would not receive the up arrow click.
        setHasOptionsMenu(true)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.comment_rules)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @ProvidePresenter
    fun providePresenter(): CommentRulesFragmentPresenter {
        // Relies on onAttach and onCreate having run, so that router and the interactor are set.
        return CommentRulesFragmentPresenter(router, getCommentRulesInteractor)
    }

    override fun showError(error: Throwable) {
        // Only makes the label visible; the throwable's details are not shown.
        errorText?.apply { visible(true) }
    }

    override fun showLoading(isVisible: Boolean) {
        progressBar?.apply { visible(isVisible) }
    }

    override fun showRules(rules: String) {
        rulesText?.apply {
            visible(true)
            // Renders rules as HTML into this TextView rather than as plain text.
            setTextViewHTML(this, rules, null)
        }
    }

    companion object {
        fun newInstance(): CommentRulesFragment {
            return CommentRulesFragment()
        }
    }
}
