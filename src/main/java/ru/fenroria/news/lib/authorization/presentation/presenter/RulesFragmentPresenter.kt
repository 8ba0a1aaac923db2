/*
 * Shows the rules screen. The rules are requested when the view is first attached, and a loading
 * indicator stays visible until the interactor returns the rules or an error.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.domain.interactor.GetRulesInteractor
import ru.fenroria.news.lib.authorization.presentation.view.RulesFragmentView
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
internal class RulesFragmentPresenter(
    private val router: CustomRouter?,
    private val getRulesInteractor: GetRulesInteractor
) :
    BasePresenter<RulesFragmentView>() {

    fun onBackClicked(): Boolean {
        router?.exit()

        return true
    }

    /**
     * Moxy calls this only for the first attachment, so re-attaching the view does not reload the
     * rules.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading(true)
        loadCommentRules()
    }

    private fun loadCommentRules() {
        getRulesInteractor.execute()
            .subscribe({
                viewState.showLoading(false)
                viewState.showRules(it)
            }, {
                viewState.showLoading(false)
                viewState.showError(it)
            })
            .addToComposite()
    }
}
