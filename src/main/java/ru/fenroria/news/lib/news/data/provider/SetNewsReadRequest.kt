/*
 * Sends a built Request to the news API's set-read call, passing the request's string form and its
 * header; HitNewsRequest uses it as its second step.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.news.data.response.StatusResponse

internal class SetNewsReadRequest(private val provider: NewsProviderImpl) : (Request) -> SingleSource<StatusResponse> {
    override fun invoke(request: Request): SingleSource<StatusResponse> {
        return provider.newsApiService.setNewsRead(request.toString(), request.header)
    }
}
