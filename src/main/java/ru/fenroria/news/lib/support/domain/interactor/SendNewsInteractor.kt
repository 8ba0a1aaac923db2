/*
 * Sends a news submission through the repository. The call is subscribed on the job scheduler, and
 * its Boolean outcome is observed on the UI scheduler.
 */
package ru.fenroria.news.lib.support.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.support.domain.SupportRepository
import ru.fenroria.news.lib.support.domain.entity.NewsFeedback

class SendNewsInteractor constructor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val supportRepository: SupportRepository
) {

    fun sendNews(news: NewsFeedback): Single<Boolean> {
        return supportRepository
            .sendNews(news)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

}
