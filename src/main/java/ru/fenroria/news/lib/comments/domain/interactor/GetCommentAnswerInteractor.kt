/*
 * Loads a saved comment answer and rebuilds it with the current user's profile attached, or with
 * no user when nobody is signed in. The profile lookup sits inside the repository chain, so it
 * also runs on the job scheduler, and only the final answer is observed on the UI scheduler.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer

class GetCommentAnswerInteractor(private val jobScheduler: Scheduler,
                                 private val uiScheduler: Scheduler,
                                 private val commentsRepository: CommentsRepository,
                                 private val authFacade: AuthFacade,
                                 private val profileFacade: ProfileFacade) {


    /**
     * The repository takes parentId before recordId, the reverse of this method's order. The
     * rebuilt answer always carries the ids passed here, not those in the loaded object.
     */
    fun execute(recordId: Long, parentId: Long): Single<CommentAnswer> {
        return commentsRepository
                .getCommentAnswer(parentId, recordId)
                .flatMap { answer ->
                    if (authFacade.isUserAuthorized()) {
                        // If the profile lookup fails, the whole Single fails, even though the
                        // answer itself loaded.
                        profileFacade
                                .getUserProfile(false)
                                .map { CommentAnswer(it, answer.comment, answer.anonymousName, answer.isAnonymous, answer.answerText, parentId, recordId) }
                    } else {
                        // A null user is what SendCommentAnswerInteractor treats as an anonymous
                        // sender.
                        Single.just(CommentAnswer(null, answer.comment, answer.anonymousName, answer.isAnonymous, answer.answerText, parentId, recordId))
                    }
                }
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }
}
