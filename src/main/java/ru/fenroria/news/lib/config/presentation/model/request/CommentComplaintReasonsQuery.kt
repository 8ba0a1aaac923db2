/*
 * Asks for the comment complaint reasons through GET_COMMENTS_COMPLAIN_REASONS, and the region is
 * the only parameter it can carry.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.ComplainReasonsParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class CommentComplaintReasonsQuery(
    private val params: ComplainReasonsParameters
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // Region "47" gives a single REGION_ID entry, while region "0" leaves the map empty.
            if (params.regionId != "0") {
                put(Parameter.REGION_ID, params.regionId)
            }
        }

    override val requestType: RequestType
        get() = RequestType.GET_COMMENTS_COMPLAIN_REASONS
}
