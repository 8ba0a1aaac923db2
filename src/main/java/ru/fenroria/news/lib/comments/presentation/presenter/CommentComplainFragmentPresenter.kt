/*
 * Drives the comment complaint screen. On first view attach it shows a loader, fetches the
 * complaint reasons for the region, puts a placeholder with id 0 in front of them and passes the
 * list to the view. The view reports the chosen list position and the typed text through
 * onSelectReason and setComplain, which only update fields. onSendClicked checks those fields and,
 * for an authorized user, sends the complaint with the region, record and comment ids; otherwise
 * it opens the authorization screen. Each subscription is added to the presenter's composite.
 */
package ru.fenroria.news.lib.comments.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.authorization.presentation.facade.RulesScreen
import ru.fenroria.news.lib.comments.data.response.CommentComplaintResponseObject
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor
import ru.fenroria.news.lib.comments.presentation.view.CommentComplainFragmentView
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
@Suppress("unused")
class CommentComplainFragmentPresenter(
    private val commentId: Long,
    private val recordId: Long,
    private val router: CustomRouter?,
    private val regionId: Int,
    private val authFacade: AuthFacade,
    private val commentComplainReasonsInteractor: CommentComplainReasonsInteractor
) : BasePresenter<CommentComplainFragmentView>() {

    /**
     * Holds the placeholder at index 0 followed by the loaded reasons, so positions from the view
     * index it directly; it stays empty until the first load succeeds.
     */
    private lateinit var complainReasons: MutableList<ComplainReason>
    /**
     * Id of the chosen reason, not its list position; 0 means nothing is chosen, which matches the
     * placeholder's id.
     */
    private var selectedReason: Int = 0
    private var complainText = ""

    init {
        complainReasons = mutableListOf()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        loadCommentComplainReasons()
    }

    private fun loadCommentComplainReasons() {
        commentComplainReasonsInteractor.execute(regionId)
            .subscribe({ complainReasons: List<ComplainReason> ->
                this.complainReasons.clear()
                // placeholder entry at position 0; id 0 means "no reason selected"
                this.complainReasons.add(
                    0, ComplainReason(
                        0,
                        "Выберите причину"
                    )
                )
                this.complainReasons.addAll(complainReasons)
                viewState.showLoading(false)
                viewState.showReasons(this.complainReasons)
            }) { throwable: Throwable ->
                viewState.showLoading(false)
                viewState.showError(throwable)
            }.addToComposite()
    }

    private fun sendCommentComplain() {
        if (authFacade.isUserAuthorized()) {
            viewState.showLoading(true)
            commentComplainReasonsInteractor.sendComplain(
                regionId,
                recordId,
                commentId,
                selectedReason,
                complainText
            )
                .subscribe({ response: CommentComplaintResponseObject ->
                    viewState.showLoading(false)
                    // When both data and error are null, only the loader is hidden and nothing
                    // else is shown.
                    if (response.data != null) viewState.showSuccess() else if (response.error != null) viewState.showError(
                        response.error
                    )
                }) { throwable: Throwable ->
                    viewState.showLoading(false)
                    viewState.showError(throwable)
                }.addToComposite()
        } else {
            // An unauthorized user is sent to login before any loader is shown and before anything
            // is submitted.
            router?.navigateTo(AuthorizationScreen())
        }
    }

    fun onBackClicked(): Boolean {
        router?.exit()
        return true
    }

    fun onRulesClicked() {
        router?.navigateTo(RulesScreen())
    }

    fun onSelectReason(position: Int) {
        // Position 0 maps to the placeholder and resets the id to 0; calling this before the
        // reasons have loaded throws, because the list is still empty.
        selectedReason = complainReasons[position].id
    }

    fun onSendClicked() {
        // The reason is checked first, so with no reason the text error is never shown; the text
        // must have at least 3 characters, counted without trimming, so reason 4 with "ab" gives
        // the empty-text error.
        if (selectedReason != 0 && complainText.length > 2) {
            sendCommentComplain()
        } else if (selectedReason == 0) {
            viewState.showReasonError(true)
        } else {
            viewState.showComplainEmptyError()
        }
    }

    fun setComplain(text: String) {
        complainText = text
    }

}
