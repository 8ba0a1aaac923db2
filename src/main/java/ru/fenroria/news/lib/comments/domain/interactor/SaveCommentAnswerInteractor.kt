/*
 * Stores or removes a comment answer through the repository. Both calls run on the job scheduler,
 * and the Boolean result is observed on the UI scheduler.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer

class SaveCommentAnswerInteractor(private val jobScheduler: Scheduler,
                                  private val uiScheduler: Scheduler,
                                  private val commentsRepository: CommentsRepository) {
    /**
     * Only recordId and parentId are read from the answer, and its other fields are ignored.
     */
    fun delete(commentAnswer: CommentAnswer): Single<Boolean> {
        return commentsRepository
                .deleteCommentAnswer(commentAnswer.recordId, commentAnswer.parentId)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    fun execute(commentAnswer: CommentAnswer): Single<Boolean> {
        return commentsRepository
                .saveCommentAnswer(commentAnswer)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
