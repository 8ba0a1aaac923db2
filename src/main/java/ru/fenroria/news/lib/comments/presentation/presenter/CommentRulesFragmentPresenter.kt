/*
 * Shows the comment rules screen. On first view attach it turns on the loader, requests the rules
 * text once, then shows either the text or the error and hides the loader in both cases. The
 * subscription joins the presenter's composite, and back navigation leaves through the router.
 */
package ru.fenroria.news.lib.comments.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentRulesInteractor
import ru.fenroria.news.lib.comments.presentation.view.CommentRulesFragmentView
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
@Suppress("unused")
class CommentRulesFragmentPresenter(
    private val router: CustomRouter?,
    private val getCommentRulesInteractor: GetCommentRulesInteractor
) : BasePresenter<CommentRulesFragmentView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        loadCommentRules()
    }

    private fun loadCommentRules() {
        getCommentRulesInteractor.execute()
            .subscribe({ rules: String ->
                viewState.showLoading(false)
                viewState.showRules(rules)
            }) { throwable: Throwable ->
                viewState.showLoading(false)
                viewState.showError(throwable)
            }.addToComposite()
    }

    fun onBackClicked(): Boolean {
        // With a null router nothing navigates, but the method still returns true, so the back
        // press always counts as handled.
        router?.exit()
        return true
    }

}
