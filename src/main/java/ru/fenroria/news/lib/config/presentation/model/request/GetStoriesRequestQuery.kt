/*
 * A GET_STORIES query with an optional integer region. @JvmOverloads gives Java callers a
 * no-argument constructor that uses region 0.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class GetStoriesRequestQuery @JvmOverloads constructor(
    private val regionId: Int = 0
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            // Region 0 leaves the map empty. Any other value, even a negative one, is sent as its
            // decimal string.
            if (regionId != 0) {
                put(Parameter.REGION_ID, regionId.toString())
            }
        }

    override val requestType: RequestType
        get() = RequestType.GET_STORIES
}
