/*
 * Wraps the comments repository's complaint calls so that each one does its work on the job
 * scheduler and delivers its result on the UI scheduler. One call fetches the complaint reasons
 * offered for a region. The other sends a complaint about one comment and returns the server's
 * response object.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.data.response.CommentComplaintResponseObject
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason

class CommentComplainReasonsInteractor(private val jobScheduler: Scheduler, private val uiScheduler: Scheduler, private val commentsRepository: CommentsRepository) {

    fun execute(regionId: Int): Single<List<ComplainReason>> {
        return commentsRepository.getCommentComplaintReasons(regionId)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * The reason code and the text are passed to the repository unchanged, with no checks in this
     * method.
     */
    fun sendComplain(regionId: Int, recordId: Long, commentId: Long, reason: Int, text: String): Single<CommentComplaintResponseObject> {
        return commentsRepository.sendCommentComplaint(regionId, recordId, commentId, reason, text)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
