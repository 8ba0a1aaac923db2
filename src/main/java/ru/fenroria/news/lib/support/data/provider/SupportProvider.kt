/*
 * Abstracts the transport that delivers support and news feedback; SupportRepositoryImpl calls it
 * only after its network manager reports online.
 */
package ru.fenroria.news.lib.support.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.support.domain.entity.NewsFeedback
import ru.fenroria.news.lib.support.domain.entity.SupportFeedback

interface SupportProvider {
    fun sendFeedback(feedback: SupportFeedback): Single<Boolean>
    fun sendNews(feedback: NewsFeedback): Single<Boolean>
}
