/*
 * Serves comment data by combining a network provider, local storage, a comment socket and
 * preferences. Several methods read the online flag once: online they fetch and write results to
 * storage through small function objects in this package, offline they read storage or return
 * empty defaults. Construction subscribes to the socket so each new-comment event refreshes the
 * stored answers count. Those helpers reach commentsProvider and commentsStorage through the
 * internal properties, and currentComment carries a comment from storeCommentForAnswer to later
 * getCommentAnswer calls.
 */
package ru.fenroria.news.lib.comments.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.fenroria.news.lib.comments.data.provider.CommentsProvider
import ru.fenroria.news.lib.comments.data.response.CommentComplaintResponseObject
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.data.storage.CommentsStorage
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.UserCommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.comments.domain.entity.CommentParams
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.UserComment
import ru.fenroria.news.lib.comments.domain.entity.Vote
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.websocket.CommentSocketService

class CommentsRepositoryImpl(
    internal val commentsProvider: CommentsProvider,
    internal val commentsStorage: CommentsStorage,
    private val networkManager: NetworkManager,
    private val commentSocketService: CommentSocketService,
    private val preferences: PreferencesFacade
) : CommentsRepository {
    /**
     * Last comment given to storeCommentForAnswer; volatile because it is written in one Rx
     * callable and read in another map, which may run on different threads.
     */
    @Volatile
    private var currentComment: Comment? = null

    init {
        // Each socket new-comment event reloads the answers count for the current region and
        // profile; the count is discarded here, but AnswersCountLoader stores a fetched one for
        // storage listeners.
        commentSocketService.observeNewComment().toObservable().subscribe({
            // An exception thrown from onNext would end the socket subscription, so building or
            // subscribing the reload is wrapped; errors emitted later go to PrintErrorFunction.
            try {
                loadAnswersCount(preferences.currentRegionId, preferences.getProfileId()).subscribe(
                    IgnoreCountFunction.instance,
                    PrintErrorFunction.instance
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, PrintSocketErrorFunction.instance)
    }

    override fun getCommentRules(): Single<String> {
        return commentsProvider.getCommentRules()
    }

    override fun getComments(
        recordId: Long,
        offset: Int,
        limit: Int,
        sorting: Sorting,
        regionId: Int
    ): Single<CommentsContainer> {
        // Single.just takes isOnline when the method is called, not on subscribe, so a kept Single
        // reuses that answer on every subscription.
        return Single.just(networkManager.isOnline())
            .flatMap { isOnline ->
                if (isOnline) {
                    commentsProvider
                        .getCommentsList(recordId, offset, limit, sorting, regionId)
                        .doOnSuccess(StoreCommentsFunction(this, recordId, regionId, offset)::invoke)
                } else {
                    Single.fromCallable {
                        commentsStorage.getComments(recordId, offset, limit, sorting, regionId)
                    }
                }
            }
    }

    override fun getNewCommentsList(
        recordId: Long,
        regionId: Int
    ): Observable<List<Comment>> {
        // Each event passes through NewCommentsFilter, so unrelated events emit an empty list;
        // doOnError only prints, and the error still ends the stream.
        return commentSocketService
            .observeNewComment()
            .toObservable()
            .flatMap(NewCommentsFilter(recordId, this, regionId))
            .doOnError(PrintNewCommentsErrorFunction.instance)
    }

    override fun voteForComment(
        recordId: Long,
        commentId: Long,
        vote: Vote,
        regionId: Int
    ): Single<Boolean> {
        // The reply is mapped to true, so this Single emits true or an error, never false.
        return commentsProvider.voteForComment(recordId, commentId, vote, regionId).map(
            AlwaysTrueCommentFunction.instance
        )
    }

    override fun getCommentComplaintReasons(regionId: Int): Single<List<ComplainReason>> {
        return commentsProvider.getCommentComplainReasons(regionId)
    }

    override fun sendCommentComplaint(
        regionId: Int,
        recordId: Long,
        commentId: Long,
        reason: Int,
        text: String
    ): Single<CommentComplaintResponseObject> {
        return commentsProvider.sendCommentComplain(
            regionId,
            recordId,
            commentId,
            reason,
            text
        )
    }

    override fun getCommentAnswer(recordId: Long, commentId: Long): Single<CommentAnswer> {
        // The draft is read on subscription; the stored comment is attached only on an id match:
        // after storing comment 42, commentId 42 gets it, while 43, or any call before one is
        // stored, gets null.
        return Single.fromCallable {
            commentsStorage.getCommentAnswer(recordId, commentId)
        }.map { cached ->
            val data: Comment? = if (commentId == currentComment?.commentData?.id)
                currentComment
            else
                null
            CommentAnswer(
                null,
                data,
                cached.anonymousName,
                cached.isAnonymous,
                cached.answerText,
                cached.recordId,
                cached.parentId
            )
        }
    }

    override fun saveCommentAnswer(commentAnswer: CommentAnswer): Single<Boolean> {
        return Single.fromCallable {
            commentsStorage.storeCommentAnswer(commentAnswer)
        }
    }

    override fun sendCommentAnswer(commentParams: CommentParams): Single<Boolean> {
        return commentsProvider.sendCommentAnswer(commentParams)
    }

    override fun deleteCommentAnswer(recordId: Long, commentId: Long): Single<Boolean> {
        return Single.fromCallable {
            commentsStorage.deleteCommentAnswer(recordId, commentId)
        }
    }

    override fun getUserComments(
        userId: Long,
        offset: Int,
        limit: Int,
        regionId: Int
    ): Single<UserCommentsContainer> {
        return Single.just(networkManager.isOnline())
            .flatMap { isOnline ->
                if (isOnline) {
                    commentsProvider.getUserCommentsList(userId, offset, limit, regionId)
                } else {
                    // Offline gives an empty container with 0, not cached data.
                    Single.just(UserCommentsContainer(emptyList(), 0))
                }
            }
    }

    override fun getUserAnswersListener(): Observable<NewAnswersObject> {
        return commentsStorage.getUserAnswers().toObservable()
    }

    override fun getAnswersCountListener(): Observable<Int> {
        return commentsStorage.getNewAnswersCountListener().map {
            // Checked per emission: with no profile id the stored answers are cleared and 0 is
            // emitted whatever storage held.
            if (preferences.getProfileId().isEmpty()) {
                commentsStorage.cleanAnswers()
                0
            } else {
                it
            }
        }.toObservable()
    }

    /**
     * Returns 0 both offline and with no profile; a network result is cached, and so is the 0 of
     * no profile, which the count listeners need to drop a logged-out user's count.
     */
    override fun loadAnswersCount(): Single<Int> {
        return Single.just(networkManager.isOnline()).flatMap { isOnline ->
            if (isOnline) {
                if (preferences.getProfileId().isEmpty()) {
                    Single.just(0).map(CacheNewAnswersCountFunction(this))
                } else {
                    commentsProvider.getNewAnswersCount(
                        preferences.currentRegionId,
                        preferences.getProfileId()
                    ).map(CacheNewAnswersCountFunction(this))
                }
            } else {
                Single.just(0)
            }
        }
    }

    override fun loadAnswersCount(regionId: Int, profileId: String): Single<Int> {
        // Unlike the no-argument overload, the 0 for an empty profile id is not stored.
        return Single.just(networkManager.isOnline()).flatMap(AnswersCountLoader(profileId, this, regionId))
    }

    override fun getUserAnswersListener(regionId: Int, profileId: String): Single<NewAnswersObject> {
        return Single.just(networkManager.isOnline()).flatMap { isOnline ->
            if (isOnline) {
                // doOnEvent receives either value or error; only a value is stored. Offline
                // returns an empty NewAnswersObject and storage is untouched.
                commentsProvider.getUserAnswers(regionId, profileId).doOnEvent(
                    StoreUserAnswersBiFunction(this)
                )
            } else {
                Single.just(NewAnswersObject())
            }
        }
    }

    override fun getMyComments(): List<UserComment> {
        return commentsStorage.getMyComments()
    }

    override fun saveMyComments(comments: Collection<UserComment>) {
        commentsStorage.saveMyComments(comments)
    }

    override fun addMyComments(comments: Collection<UserComment>) {
        commentsStorage.addMyComments(comments)
    }

    override fun deleteAnswers(ids: Collection<Long>): Completable {
        // Marking runs at call time, before subscription and whether online or not.
        commentsStorage.markAnswersToDelete(ids)
        return Single.just(networkManager.isOnline())
            .flatMapCompletable { isOnline: Boolean ->
                if (isOnline) {
                    // Ids go as one string joined with ", ", so [3, 7] becomes "3, 7"; after
                    // server success the stored count drops by ids.size, here 2.
                    commentsProvider.deleteAnswers(
                        preferences.currentRegionId,
                        preferences.getProfileId(),
                        ids.joinToString()
                    ).doOnSuccess {
                        commentsStorage.decrementAnswersCount(ids.size)
                    }.ignoreElement()
                } else {
                    // Offline nothing is sent; the ids stay only as marked in storage.
                    Completable.complete()
                }
            }
    }

    override fun decrementAnswersCount(onValue: Int): Completable {
        // Deferred until subscription; the storage call's return value is dropped.
        return Completable.fromCallable { commentsStorage.decrementAnswersCount(onValue) }
    }

    override fun cleanPendingAnswers() = commentsStorage.cleanPendingAnswers()

    override fun cleanAndDeletePendingAnswers() {
        // With no pending ids nothing happens; otherwise they are cleared before deleteAnswers
        // runs fire-and-forget with errors swallowed.
        val answers = commentsStorage.getPendingIds()
        if (answers.isNotEmpty()) {
            commentsStorage.cleanPendingAnswers()
            deleteAnswers(answers).subscribe({}, IgnoreErrorFunction.instance)
        }
    }

    override fun storeCommentForAnswer(comment: Comment): Single<Boolean> {
        return Single.fromCallable {
            // Assigned on subscription, so an unsubscribed Single leaves the previous comment.
            currentComment = comment
            true
        }
    }
}
