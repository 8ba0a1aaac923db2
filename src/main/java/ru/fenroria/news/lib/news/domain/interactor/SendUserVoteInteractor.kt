/*
 * Sends either a user vote on a news item or an answer to an images poll through the news
 * repository, and both calls use the same pairing of background work and UI delivery.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem

class SendUserVoteInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository
) {

    /**
     * The vote string and ids are forwarded unchanged, and the Boolean comes straight from the
     * repository.
     */
    fun sendVote(newsId: Long, regionId: Int, vote: String): Single<Boolean> {
        return newsRepository.sendUserVote(newsId, regionId, vote)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

    /**
     * Emits the ImagesPollItem that the repository produces for the chosen answer.
     */
    fun sendAnswer(recordId: Long, regionId: Int, pollId: Long, answerId: Long): Single<ImagesPollItem> {
        return newsRepository.sendAnswer(recordId, regionId, pollId, answerId)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

}
