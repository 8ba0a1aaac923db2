/*
 * Builds a GET_COMMENTS_WITH_TOP query for one record's comments, passing the sort order and
 * paging through from GetCommentsParameters as strings.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.GetCommentsParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class CommentsRequestQuery(
    private val params: GetCommentsParameters
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // Region "0" means no region filter, so that key is left out. Every other key,
            // including an empty xAppAuth, is always sent.
            if (params.regionId != "0") {
                put(Parameter.REGION_ID, params.regionId)
            }

            put(Parameter.RECORD_ID, params.recordId)
            put(Parameter.X_APP_AUTH, params.xAppAuth)
            put(Parameter.SORT, params.sort)
            put(Parameter.PAGE, params.page)
            put(Parameter.PAGE_SIZE, params.pageSize)
        }

    override val requestType: RequestType
        get() = RequestType.GET_COMMENTS_WITH_TOP
}
