/*
 * Declares the comments data contract used by the domain layer, covering paged loading, answers to
 * comments, voting, complaints, rules text and the user's own comments. Remote-style calls return
 * RxJava Single values that emit one result or an error. Change feeds come back as Observable
 * streams, and bulk deletion and count decrements as Completable. The my-comments methods are
 * plain synchronous calls with no Rx wrapper.
 */
package ru.fenroria.news.lib.comments.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.fenroria.news.lib.comments.data.response.CommentComplaintResponseObject
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.comments.domain.entity.CommentParams
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.UserComment
import ru.fenroria.news.lib.comments.domain.entity.Vote

interface CommentsRepository {
    /**
     * Returns comments, optional top comments and a total in one CommentsContainer, with page and
     * pageSize choosing the slice.
     */
    fun getComments(
        recordId: Long,
        page: Int,
        pageSize: Int,
        sorting: Sorting,
        regionId: Int
    ): Single<CommentsContainer>

    fun saveCommentAnswer(commentAnswer: CommentAnswer): Single<Boolean>

    fun getCommentAnswer(recordId: Long, commentId: Long): Single<CommentAnswer>

    fun sendCommentAnswer(commentParams: CommentParams): Single<Boolean>

    fun getCommentRules(): Single<String>

    fun voteForComment(
        recordId: Long,
        commentId: Long,
        vote: Vote,
        regionId: Int
    ): Single<Boolean>

    fun getCommentComplaintReasons(regionId: Int): Single<List<ComplainReason>>

    /**
     * The reason is passed as a bare Int rather than as a ComplainReason object from
     * getCommentComplaintReasons.
     */
    fun sendCommentComplaint(
        regionId: Int,
        recordId: Long,
        commentId: Long,
        reason: Int,
        text: String
    ): Single<CommentComplaintResponseObject>

    /**
     * These my-comments calls block the caller and return or take plain collections, unlike the
     * Rx-based methods around them.
     */
    fun getMyComments(): List<UserComment>

    fun saveMyComments(comments: Collection<UserComment>)

    fun addMyComments(comments: Collection<UserComment>)

    fun cleanPendingAnswers()

    fun cleanAndDeletePendingAnswers()
    fun storeCommentForAnswer(comment: Comment): Single<Boolean>
    fun deleteCommentAnswer(recordId: Long, commentId: Long): Single<Boolean>
    fun getUserAnswersListener(): Observable<NewAnswersObject>
    fun getAnswersCountListener(): Observable<Int>
    fun deleteAnswers(ids: Collection<Long>): Completable
    /**
     * The amount to subtract arrives as onValue, and the call only signals completion or error.
     */
    fun decrementAnswersCount(onValue: Int): Completable
    fun getNewCommentsList(recordId: Long, regionId: Int): Observable<List<Comment>>
    fun getUserComments(
        profileId: Long,
        page: Int,
        pageSize: Int,
        regionId: Int
    ): Single<UserCommentsContainer>

    /**
     * Overloads the stream form of getUserAnswersListener with a one-shot Single; profileId is a
     * String here, while getUserComments takes a Long.
     */
    fun getUserAnswersListener(currentRegionId: Int, profileId: String): Single<NewAnswersObject>
    fun loadAnswersCount(): Single<Int>
    /**
     * Overload of the no-argument loadAnswersCount that takes a region and a String profile id.
     */
    fun loadAnswersCount(regionId: Int, profileId: String): Single<Int>
}
