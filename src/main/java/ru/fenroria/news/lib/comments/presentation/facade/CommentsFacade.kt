/*
 * Declares the comments module's entry point: loading and paging comments, voting, complaints, the
 * user's own comments and the counters and lists of answers to them. Network-style results come
 * back as RxJava Single, Observable or Completable, while the "my comments" methods are plain
 * synchronous calls; CommentsFacadeImpl forwards each method to a domain interactor.
 */
package ru.fenroria.news.lib.comments.presentation.facade

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.UserCommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.UserComment
import ru.fenroria.news.lib.comments.domain.entity.Vote

interface CommentsFacade {

    /**
     * Добавляем коммент в аккаунте пользователя
     */
    fun addMyComments(comments: Collection<UserComment>)

    fun cleanAndDeletePendingAnswers()

    fun cleanPendingAnswers()

    fun decrementAnswersCounter(onValue: Int): Completable

    fun deleteAnswers(ids: Collection<Long>): Completable

    fun getAnswersCountListener(): Observable<Int>

    fun getComments(
        recordId: Long,
        page: Int,
        pageSize: Int,
        sort: Sorting,
        regionId: Int
    ): Single<CommentsContainer>

    fun getComplainReasons(regionId: Int): Single<List<ComplainReason>>

    /**
     * The Observable can deliver NewAnswersObject values repeatedly over time, while
     * getUserAnswers yields one Single result for a given region and profile.
     */
    fun getLocalStoredUserAnswers(): Observable<NewAnswersObject>

    fun getMyComments(): List<UserComment>

    fun getNewCommentsList(recordId: Long, regionId: Int): Observable<List<Comment>>

    fun getUserAnswers(regionId: Int, profileId: String): Single<NewAnswersObject>

    fun getUserComments(
        profileId: Long,
        page: Int,
        pageSize: Int,
        regionId: Int
    ): Single<UserCommentsContainer>

    /**
     * The overload without arguments takes no region or profile; in CommentsFacadeImpl both
     * overloads go to the matching loadAnswersCount overloads of the interactor.
     */
    fun loadAnswersCount(): Single<Int>

    fun loadAnswersCount(regionId: Int, profileId: String): Single<Int>

    fun saveMyComments(comments: Collection<UserComment>)

    fun storeCommentForAnswer(comment: Comment): Single<Boolean>

    fun voteForComment(
        recordId: Long,
        commentId: Long,
        vote: Vote,
        regionId: Int
    ): Single<Boolean>
}
