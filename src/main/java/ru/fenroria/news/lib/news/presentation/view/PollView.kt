/*
 * Poll display contract. It is a plain interface without MvpView or state strategies, so nothing
 * here queues or replays its calls.
 */
package ru.fenroria.news.lib.news.presentation.view

import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.presentation.model.details.PollAnswerViewItem

interface PollView {
    fun setPollTitle(title: String)
    fun setPollImage(isVisible: Boolean, pollImage: DetailsPhotoItem?)
    fun setTotalNumber(isVisible: Boolean, total: Long = 0)
    fun setAnswers(answers: List<PollAnswerViewItem>)
    fun showButton(isVisible: Boolean)
    fun setAuthorizedButton(isVisible: Boolean)
    fun showPollNotification(isVisible: Boolean)
}
