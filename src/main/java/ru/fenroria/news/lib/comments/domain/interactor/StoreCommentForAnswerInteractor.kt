/*
 * Saves a comment as the one being answered through the repository, running that work on the job
 * scheduler and delivering the Boolean result on the UI scheduler.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.Comment

class StoreCommentForAnswerInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val commentsRepository: CommentsRepository
) {
    fun execute(comment: Comment): Single<Boolean> {
        return commentsRepository.storeCommentForAnswer(comment)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
