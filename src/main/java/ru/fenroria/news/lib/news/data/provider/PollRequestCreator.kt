/*
 * Wraps poll request parameters in a poll data query and asks the provider's request facade for
 * the matching request, returned as a single source so it fits a flatMap step.
 */
package ru.fenroria.news.lib.news.data.provider

import io.reactivex.SingleSource
import ru.fenroria.news.lib.config.domain.entity.params.GetPollRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.GetPollDataRequestQuery

internal class PollRequestCreator(private val provider: NewsProviderImpl) : (GetPollRequestParameters) -> SingleSource<out Request> {
    override fun invoke(params: GetPollRequestParameters): SingleSource<out Request> {
        return provider.requestFacade.getRequest(GetPollDataRequestQuery(params))
    }
}
