/*
 * Stores request templates as a whole map keyed by request type and looks them up one type at a
 * time.
 */
package ru.fenroria.news.lib.config.data.storage

import ru.fenroria.news.lib.config.domain.entity.request.RequestTemplate
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

interface RequestStorage {

    fun storeRequestTemplateData(map: Map<RequestType, RequestTemplate>): Boolean

    fun getRequestTemplate(requestType: RequestType): RequestTemplate?
}
