/*
 * Describes a GET_POSTS request for one record's posts after a given time, with an optional
 * region.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

/**
 * regionId defaults to 0, which leaves REGION_ID out of the map.
 */
internal class NewPostsRequestQuery(
        private val recordId: Long,
        private val lastTime: Long,
        private val regionId: Int = 0
) :
        RequestQuery {

    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        map[Parameter.RECORD_ID] = recordId.toString()
        // lastTime is sent as its decimal text, so 12345 becomes "12345".
        map[Parameter.LAST_TIME] = lastTime.toString()
        if (regionId != 0) {
            map[Parameter.REGION_ID] = regionId.toString()
        }
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.GET_POSTS
    }
}
