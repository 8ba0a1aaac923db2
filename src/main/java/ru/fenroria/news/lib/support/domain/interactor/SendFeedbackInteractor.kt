/*
 * Sends a support feedback entry through the repository. The repository call runs on the job
 * scheduler, and its Boolean result is delivered on the UI scheduler.
 */
package ru.fenroria.news.lib.support.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.support.domain.SupportRepository
import ru.fenroria.news.lib.support.domain.entity.SupportFeedback

class SendFeedbackInteractor constructor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val supportRepository: SupportRepository
) {

    fun sendFeedback(feedback: SupportFeedback): Single<Boolean> {
        return supportRepository
            .sendFeedback(feedback)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

}
