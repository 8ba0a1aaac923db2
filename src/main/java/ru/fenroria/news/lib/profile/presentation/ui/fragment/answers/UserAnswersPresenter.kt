/*
 * Loads the current profile's answers for the current region, builds a list headed by a
 * CommentTitle and pushes it to the view. Ids of answers the screen reports as seen are handed
 * once each to answersDelay, and a refresh deletes the loaded answers by id before loading again.
 * Votes go through commentsLogic when the user is authorized; otherwise the vote is stored and the
 * user is routed to authorization so sendDeferredVotes can send it later. Vote results return
 * through the controller registered in init, and onDestroy disposes the subscriptions and cancels
 * pending deletion.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers

import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.AuthorizationScreen
import ru.fenroria.news.lib.comments.data.response.AnswersObject
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.data.response.NotAnswersObject
import ru.fenroria.news.lib.comments.domain.entity.CommentTitle
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.utils.CustomRouter

@InjectViewState
class UserAnswersPresenter(
    private val router: CustomRouter?,
    private val authFacade: AuthFacade,
    private val commentsFacade: CommentsFacade,
    private val preferencesFacade: PreferencesFacade,
    private val commentsLogic: CommentsLogic
) : BasePresenter<UserAnswersView>() {

    /**
     * Last successfully loaded answers; null until the first load, and onRefresh reads it to pick
     * the ids to delete.
     */
    private var answers: List<AnswersObject>? = null

    private val answersDelay = AnswerDeletionQueue(commentsFacade)

    /**
     * Insertion-ordered ids already handed to answersDelay, so repeated reports of the same answer
     * are not enqueued twice; emptied only by clearSeenAnswers.
     */
    private val seenAnswers = LinkedHashSet<Long>()

    private var deleteUserAnswersLoadDisposable: Disposable? = null
    private var getUserAnswersDisposable: Disposable? = null

    private var getUserAnswersLoadDisposable: Disposable? = null

    /**
     * Zero means no vote is waiting for authorization; hasDeferredVote is derived from this value.
     */
    private var commentId: Long = 0
    private var isUpvote: Boolean = false
    private val hasDeferredVote
        get() = commentId != 0L

    init {
        // Registered once per presenter, so every vote change from commentsLogic reaches the view
        // as updateAnswer.
        commentsLogic.setViewController(object : CommentsLogic.ViewControllerAdapter {
            override fun incrementVotes(commentId: Long, isUpVote: Boolean) {
                viewState.updateAnswer(commentId, isUpVote)
            }
        })
    }

    fun clearSeenAnswers() {
        seenAnswers.clear()
    }

    fun deleteAnswers() {

    }

    fun loadAnswers() {
        commentsFacade.cleanPendingAnswers()
        val single =
            commentsFacade.getUserAnswers(
                preferencesFacade.currentRegionId,
                preferencesFacade.getProfileId()
            )
                .doOnSubscribe { viewState.showLoading(true) }
                .doOnDispose { viewState.showLoading(false) }
                .doOnError { false.also { viewState.showLoading(it)} }
        getUserAnswersLoadDisposable = single.subscribe({ answersResponse: NewAnswersObject ->
            val answers = answersResponse.data?.answers ?: emptyList()
            // Parents are keyed by the string form of the parent id, so an answer with parentId 42
            // takes the entry under "42", or null if there is none.
            val parents = answersResponse.data?.parents ?: emptyMap()
            answers.forEach {
                it.parentAnswersObject = parents.get(it.parentId.toString())
            }
            this.answers = answers
            // The title always comes first, followed by either every answer or one placeholder: 3
            // answers give 4 items, and none gives 2.
            val items = mutableListOf<Any>(CommentTitle(0, true))
            if (answers.isNotEmpty()) {
                items.addAll(answers)
            } else {
                items.add(NotAnswersObject(""))
            }
            viewState.showAnswers(items)
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            // A failed load shows the same title and placeholder as an empty result.
            viewState.showAnswers(listOf(CommentTitle(0, true), NotAnswersObject("")))
        }
        )
    }

    fun onAnswersWasSeen(ids: Collection<Long>) {
        if (ids.isEmpty()) return
        // For ids [1, 2, 3] with seenAnswers {2}, newAnswers becomes [1, 3].
        val newAnswers = ids.toMutableList().apply { removeAll(seenAnswers)}

        if (seenAnswers.isEmpty() || newAnswers.isNotEmpty()) {
            seenAnswers.addAll(newAnswers)
            answersDelay.enqueueDeletion(newAnswers)
        }
    }

    override fun onDestroy() {
        getUserAnswersDisposable?.dispose()
        getUserAnswersLoadDisposable?.dispose()
        deleteUserAnswersLoadDisposable?.dispose()
        answersDelay.cancelDeletion()
        super.onDestroy()
    }

    fun onRefresh() {
        // The running load is disposed first, so it cannot show old data after the deletion; a new
        // load starts only once deletion succeeds, and nothing happens if no answers were loaded.
        getUserAnswersLoadDisposable?.dispose()

        answers?.let {
            deleteUserAnswersLoadDisposable =
                commentsFacade.deleteAnswers(it.map { it.id ?: 0L }.filter { it > 0 })
                    .subscribe(
                        {
                            loadAnswers()
                        },
                        Throwable::printStackTrace
                    )
        }
    }

    /**
     * The comment id and direction are kept only on the unauthorized path, and a later call
     * overwrites an earlier stored vote.
     */
    fun onVoteClicked(newsId: Long, commentId: Long, isUpvote: Boolean) {
        if (authFacade.isUserAuthorized()) {
            commentsLogic.onVoteClicked(newsId, commentId, isUpvote)
        } else {
            // remember the vote so it can be sent after authorization
            this.commentId = commentId
            this.isUpvote = isUpvote
            router?.navigateTo(AuthorizationScreen())
        }
    }

    fun sendDeferredVotes() {
        if (hasDeferredVote && authFacade.isUserAuthorized()) {
            commentsLogic.onVoteClicked(commentId, isUpvote)
            // Resetting to zero makes the stored vote go out only once.
            commentId = 0
        }
    }
}
