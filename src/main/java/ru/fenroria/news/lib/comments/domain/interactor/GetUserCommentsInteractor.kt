/*
 * Gives access to user comments. A paged load of one profile's comments follows the job/UI
 * scheduler pattern. Alongside it are synchronous reads and writes of the user's own comment list
 * held by the repository.
 */
package ru.fenroria.news.lib.comments.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.comments.domain.CommentsRepository
import ru.fenroria.news.lib.comments.domain.UserCommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.UserComment

class GetUserCommentsInteractor(private val jobScheduler: Scheduler, private val uiScheduler: Scheduler, private val commentsRepository: CommentsRepository) {
    fun execute(profileId: Long, page: Int, pageSize: Int, regionId : Int): Single<UserCommentsContainer> {
        return commentsRepository.getUserComments(profileId, page, pageSize, regionId)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * This is synchronous and returns on the caller's thread, with no scheduler applied.
     */
    fun getMyComments(): List<UserComment> {
        return commentsRepository.getMyComments()
    }

    /**
     * Both addMyComments and saveMyComments pass the collection straight through. What sets adding
     * apart from saving is decided by the repository.
     */
    fun addMyComments(comments: Collection<UserComment>) {
        commentsRepository.addMyComments(comments)
    }

    fun saveMyComments(comments: Collection<UserComment>) {
        commentsRepository.saveMyComments(comments)
    }

}
