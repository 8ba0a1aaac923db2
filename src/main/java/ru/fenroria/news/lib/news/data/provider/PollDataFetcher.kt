/*
 * Sends a built poll request through the provider's news API service, passing the request's string
 * form and its header, and emits poll results keyed by string.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.news.data.response.PollResultResponse

internal class PollDataFetcher(private val provider: NewsProviderImpl) : (Request) -> SingleSource<out Map<String, PollResultResponse>> {
    override fun invoke(request: Request): SingleSource<out Map<String, PollResultResponse>> {
        return provider.newsApiService.getPollData(request.toString(), request.header)
    }
}
