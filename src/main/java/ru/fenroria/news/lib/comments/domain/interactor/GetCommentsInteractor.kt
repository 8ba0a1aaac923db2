/*
 * Forwards comment-list and reply-tracking calls to the comments repository. Every reactive result
 * gets the same threading: it is subscribed on the job scheduler and observed on the UI scheduler.
 * The calls cover paged comment loading, streams of new comments and answer counts, one-shot loads
 * of counts and answers, and removal of counts and answers.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.Sorting

class GetCommentsInteractor(private val jobScheduler: Scheduler, private val uiScheduler: Scheduler, private val commentsRepository: CommentsRepository) {

    fun execute(recordId: Long, page: Int, pageSize: Int, sort: Sorting, regionId : Int): Single<CommentsContainer> {
        return commentsRepository.getComments(recordId, page, pageSize, sort, regionId)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * This is an Observable, so it may emit many times, and observeOn delivers each list on the UI
     * scheduler.
     */
    fun getNewCommentsList(recordId: Long, regionId: Int): Observable<List<Comment>> {
        return commentsRepository.getNewCommentsList(recordId, regionId)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    fun getAnswersCountListener(): Observable<Int> {
        return commentsRepository.getAnswersCountListener()
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    fun getUserAnswersListener(): Observable<NewAnswersObject> {
        return commentsRepository.getUserAnswersListener()
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * Despite its name, this overload returns a Single, so it yields one NewAnswersObject for the
     * given region and profile rather than a stream.
     */
    fun getUserAnswersListener(currentRegionId: Int, profileId: String): Single<NewAnswersObject> {
        return commentsRepository.getUserAnswersListener(currentRegionId, profileId)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    fun loadAnswersCount(): Single<Int> {
        return commentsRepository.loadAnswersCount()
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * This overload differs from the no-argument form only in what is passed to the repository.
     * Both emit a single count.
     */
    fun loadAnswersCount(regionId: Int, profileId: String): Single<Int> {
        return commentsRepository.loadAnswersCount(regionId, profileId)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * onValue is passed through unchanged. The interactor does no range check, so any limits on
     * the decrement are set by the repository.
     */
    fun decrementAnswersCount(onValue: Int): Completable {
        return commentsRepository.decrementAnswersCount(onValue)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    fun deleteAnswers(ids: Collection<Long>): Completable {
        return commentsRepository.deleteAnswers(ids)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * This runs at once on the caller's thread with no scheduler applied, unlike the reactive
     * methods above, and cleanPendingAnswers behaves the same way.
     */
    fun cleanAndDeletePendingAnswers() {
        commentsRepository.cleanAndDeletePendingAnswers()
    }


    fun cleanPendingAnswers() {
        commentsRepository.cleanPendingAnswers()
    }
}
