/*
 * Sends a comment answer. It builds request parameters from the answer, posts them through the
 * repository, and on a true result deletes the answer stored for that record and parent. The
 * parameters are built inside fromCallable, so the profile check runs on the job scheduler, and
 * any NoProfileException reaches the subscriber as an error.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.comments.domain.entity.CommentParams
import ru.fenroria.news.lib.comments.domain.entity.NoProfileException

class SendCommentAnswerInteractor(private val jobScheduler: Scheduler,
                                  private val uiScheduler: Scheduler,
                                  private val commentsRepository: CommentsRepository) {
    fun execute(commentAnswer: CommentAnswer): Single<Boolean> {
        return Single
                .fromCallable {
                    val user = commentAnswer.user
                    // A signed-in user posting under their own name must have a profile. Anonymous
                    // answers and answers with no user skip this check.
                    if (!commentAnswer.isAnonymous && user != null && !user.hasProfile)
                        throw NoProfileException()
                    // For example, isAnonymous false with a user set gives user.name, while
                    // isAnonymous true or a null user gives anonymousName.
                    val name = if (!commentAnswer.isAnonymous && user != null) user.name else commentAnswer.anonymousName
                    // The request is marked anonymous whenever there is no user, even if the
                    // answer's own flag is false.
                    CommentParams(
                            isAnonymous = commentAnswer.isAnonymous || user == null,
                            recordId = commentAnswer.recordId,
                            parentId = commentAnswer.parentId,
                            text = commentAnswer.answerText,
                            nick = name)

                }
                .flatMap { commentsRepository.sendCommentAnswer(it) }
                .doOnSuccess { result ->
                    if (result)
                        // This is reached only after a send that returned true, so a failed send
                        // or a false result leaves the stored answer in place.
                        commentsRepository.deleteCommentAnswer(commentAnswer.recordId, commentAnswer.parentId)
                }
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
