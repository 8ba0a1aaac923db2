/*
 * Sends one vote on a comment of a record, with its region id, to the repository; the work
 * subscribes on the job scheduler and emits its Boolean result on the UI scheduler.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.Vote

class VoteForCommentInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val commentsRepository: CommentsRepository
) {

    fun execute(recordId: Long, commentId: Long, vote: Vote, regionId: Int): Single<Boolean> {
        return commentsRepository.voteForComment(recordId, commentId, vote, regionId)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
