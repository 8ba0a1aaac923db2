/*
 * Converts presentation-level queries into UrlRequestParameters and hands them to
 * GetUrlInteractor. Plain and multipart requests therefore share one lookup path and one error
 * mapping, so a failure reaches the caller as HandlingDataException in both cases.
 */
package ru.fenroria.news.lib.config.presentation

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.entity.UrlRequestParameters
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.domain.interactor.GetUrlInteractor
import ru.fenroria.news.lib.config.presentation.model.request.MultipartRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.RequestQuery

class RequestFacadeImpl(
        private val getUrlInteractor: GetUrlInteractor
) : RequestFacade {

    override fun getRequest(query: RequestQuery): Single<Request> {
        // multipart is not passed here, so it takes whatever default UrlRequestParameters declares
        // for it.
        val urlParameters = UrlRequestParameters(
                requestType = query.requestType,
                parameters = query.parameters
        )
        return getUrlInteractor.execute(urlParameters)
    }

    override fun getMultipartRequest(query: MultipartRequestQuery): Single<Request> {
        // Same as getRequest, except it forwards the query's multiPart value into the multipart
        // field.
        val urlParameters = UrlRequestParameters(
                requestType = query.requestType,
                parameters = query.parameters,
                multipart = query.multiPart
        )
        return getUrlInteractor.execute(urlParameters)
    }

}
