/*
 * Builds a network Request asynchronously from either a plain RequestQuery or a
 * MultipartRequestQuery.
 */
package ru.fenroria.news.lib.config.presentation

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.entity.request.Request
import ru.fenroria.news.lib.config.presentation.model.request.MultipartRequestQuery
import ru.fenroria.news.lib.config.presentation.model.request.RequestQuery

interface RequestFacade {
    fun getRequest(query: RequestQuery): Single<Request>
    fun getMultipartRequest(query: MultipartRequestQuery): Single<Request>
}
