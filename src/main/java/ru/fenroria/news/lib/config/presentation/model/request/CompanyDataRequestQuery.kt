/*
 * A GET_COMPANY_DATA query with no parameters. Its parameters are always a read-only empty map,
 * unlike the HashMaps the other queries build.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class CompanyDataRequestQuery : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = emptyMap<Parameter, String>()

    override val requestType: RequestType
        get() = RequestType.GET_COMPANY_DATA
}
