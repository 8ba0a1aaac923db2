/*
 * Fetches the comment rules text from the repository, doing the work on the job scheduler and
 * handing the string to the UI scheduler.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.domain.CommentsRepository

class GetCommentRulesInteractor(private val jobScheduler: Scheduler,
                                private val uiScheduler: Scheduler,
                                private val commentsRepository: CommentsRepository) {
    fun execute(): Single<String> {
        return commentsRepository
                .getCommentRules()
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
