/*
 * Implements CommentsFacade as pure delegation: each method passes its arguments straight to one
 * of five injected interactors and returns that interactor's result unchanged, so threading,
 * caching and error handling all come from the interactors. GetCommentsInteractor backs the
 * comment list, answer and counter methods, GetUserCommentsInteractor the user's own comments, and
 * the other three serve storing a comment for answer, votes and complaint reasons. The class keeps
 * no state of its own and is internal, so other modules reach it only through the interface.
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
import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentsInteractor
import ru.fenroria.news.lib.comments.domain.interactor.GetUserCommentsInteractor
import ru.fenroria.news.lib.comments.domain.interactor.StoreCommentForAnswerInteractor
import ru.fenroria.news.lib.comments.domain.interactor.VoteForCommentInteractor

internal class CommentsFacadeImpl(
        private val getCommentsInteractor: GetCommentsInteractor,
        private val getUserCommentsInteractor: GetUserCommentsInteractor,
        private val voteForCommentInteractor: VoteForCommentInteractor,
        private val storeCommentForAnswerInteractor: StoreCommentForAnswerInteractor,
        private val commentComplainReasonsInteractor: CommentComplainReasonsInteractor
) : CommentsFacade {

    override fun addMyComments(comments: Collection<UserComment>) {
        getUserCommentsInteractor.addMyComments(comments)
    }

    override fun cleanAndDeletePendingAnswers() {
        getCommentsInteractor.cleanAndDeletePendingAnswers()
    }

    override fun cleanPendingAnswers() {
        getCommentsInteractor.cleanPendingAnswers()
    }

    override fun loadAnswersCount(): Single<Int> {
        return getCommentsInteractor.loadAnswersCount()
    }

    override fun loadAnswersCount(regionId: Int, profileId: String): Single<Int> {
        return getCommentsInteractor.loadAnswersCount(regionId, profileId)
    }

    /**
     * The facade name decrementAnswersCounter maps to the interactor's decrementAnswersCount;
     * onValue is forwarded as is.
     */
    override fun decrementAnswersCounter(onValue: Int): Completable {
        return getCommentsInteractor.decrementAnswersCount(onValue)
    }

    override fun deleteAnswers(ids: Collection<Long>): Completable {
        return getCommentsInteractor.deleteAnswers(ids)
    }

    override fun getAnswersCountListener(): Observable<Int> {
        return getCommentsInteractor.getAnswersCountListener()
    }

    /**
     * Arguments are forwarded by position; page, pageSize and regionId are all Int, so reordering
     * them here would compile and still send wrong values.
     */
    override fun getComments(recordId: Long, page: Int, pageSize: Int, sort: Sorting, regionId: Int): Single<CommentsContainer> {
        return getCommentsInteractor.execute(recordId, page, pageSize, sort, regionId)
    }

    override fun getComplainReasons(regionId: Int): Single<List<ComplainReason>> {
        return commentComplainReasonsInteractor.execute(regionId)
    }


    /**
     * The argument-less getUserAnswersListener is the local stream, while getUserAnswers below
     * uses the overload that takes a region and a profile.
     */
    override fun getLocalStoredUserAnswers(): Observable<NewAnswersObject> {
        return getCommentsInteractor.getUserAnswersListener()
    }

    override fun getMyComments(): List<UserComment> {
        return getUserCommentsInteractor.getMyComments()
    }

    override fun getNewCommentsList(recordId: Long, regionId: Int): Observable<List<Comment>> {
        return getCommentsInteractor.getNewCommentsList(recordId, regionId)
    }

    /**
     * The parameter is named currentRegionId here but regionId in the interface, so named-argument
     * calls through CommentsFacade must use regionId.
     */
    override fun getUserAnswers(currentRegionId: Int, profileId: String): Single<NewAnswersObject> {
        return getCommentsInteractor.getUserAnswersListener(currentRegionId, profileId)
    }

    override fun getUserComments(profileId: Long, page: Int, pageSize: Int, regionId: Int): Single<UserCommentsContainer> {
        return getUserCommentsInteractor.execute(profileId, page, pageSize, regionId)
    }

    override fun saveMyComments(comments: Collection<UserComment>) {
        return getUserCommentsInteractor.saveMyComments(comments)
    }

    override fun storeCommentForAnswer(comment: Comment): Single<Boolean> {
        return storeCommentForAnswerInteractor.execute(comment)
    }

    /**
     * recordId and commentId are both Long and go by position, so swapping them would not be
     * caught by the compiler.
     */
    override fun voteForComment(recordId: Long, commentId: Long, vote: Vote, regionId: Int): Single<Boolean> {
        return voteForCommentInteractor.execute(recordId, commentId, vote, regionId)
    }


}
