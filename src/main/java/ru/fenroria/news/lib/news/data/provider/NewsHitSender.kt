/*
 * Binds a hit type and news id at construction, so one string arriving from an Rx chain completes
 * the provider's sendNewsHit call.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.news.data.response.StatusResponse

internal class NewsHitSender(
    private val provider: NewsProviderImpl,
    private val hitType: Int,
    private val newsId: Long
) : (String) -> SingleSource<out StatusResponse> {
    override fun invoke(value: String): SingleSource<out StatusResponse> {
        return provider.sendNewsHit(hitType, newsId, value)
    }
}
