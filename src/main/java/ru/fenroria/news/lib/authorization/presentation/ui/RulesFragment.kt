/*
 * Shows the user agreement text that the presenter gets through GetRulesInteractor. The presenter
 * is built in providePresenter from the base fragment's router and the injected interactor, and it
 * calls showRules with the text, which is rendered as HTML into rulesText. Back handling is left
 * to the presenter's answer.
 */
package ru.fenroria.news.lib.authorization.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.authorization.R
import ru.fenroria.news.lib.authorization.domain.interactor.GetRulesInteractor
import ru.fenroria.news.lib.authorization.presentation.presenter.RulesFragmentPresenter
import ru.fenroria.news.lib.authorization.presentation.view.RulesFragmentView
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.authorization.di.AuthComponent

/**
 * The user agreement, loaded from the server.
 */
class RulesFragment : AuthScreenFragment(), RulesFragmentView {

    companion object {
        fun newInstance(): RulesFragment = RulesFragment()
    }

    override val layoutRes = R.layout.fragment_rules

    @InjectPresenter
    internal lateinit var presenter: RulesFragmentPresenter

    @Inject
    lateinit var getRulesInteractor: GetRulesInteractor

    private var rulesText: TextView? = null

    override val listensKeyboard = false

    override fun inject(component: AuthComponent) = component.inject(this)

    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    @ProvidePresenter
    internal fun providePresenter(): RulesFragmentPresenter = RulesFragmentPresenter(router, getRulesInteractor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, R.string.user_agreement)
        rulesText = view.findViewById(R.id.rulesText)
    }

    override fun showRules(rules: String) {
        // If this runs before onViewCreated, rulesText is still null and the text is dropped;
        // otherwise the view, hidden until now, is shown with the rules.
        rulesText?.let {
            it.visibility = View.VISIBLE
            setTextViewHTML(it, rules, null)
        }
    }
}
