/*
 * Describes a GET_RECORD request that identifies a record either by numeric id or by alias, with
 * an optional region.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class NewsDetailsRequestQuery(
        private val newsId: Long?,
        private val alias: String?,
        private val regionId: Int = 0
) : RequestQuery {
    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // The id wins when both are given; with newsId null and alias "story" the value is
        // "story".
        map[Parameter.RECORD_ID] = (newsId ?: alias).toString()
        if (regionId != 0) {
            map[Parameter.REGION_ID] = regionId.toString()
        }
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.GET_RECORD
    }


}
