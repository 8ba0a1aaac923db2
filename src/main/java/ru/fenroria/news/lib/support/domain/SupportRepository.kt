/*
 * Contract for submitting support and news feedback; each call yields a Single emitting a Boolean.
 */
package ru.fenroria.news.lib.support.domain

import io.reactivex.Single
import ru.fenroria.news.lib.support.domain.entity.NewsFeedback
import ru.fenroria.news.lib.support.domain.entity.SupportFeedback

interface SupportRepository {
    fun sendFeedback(feedback: SupportFeedback): Single<Boolean>

    fun sendNews(feedback: NewsFeedback): Single<Boolean>
}
