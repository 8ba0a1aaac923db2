/*
 * Builds the parameters of a PUT_HITS request from NewsHitParameters, creating a fresh map on each
 * read.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.NewsHitParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class HitNewsRequestQuery(private val params: NewsHitParameters) : RequestQuery {

    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // Only a non-zero regionId adds REGION_ID; with regionId 5 and recordId 42 the map holds
        // REGION_ID "5" and RECORD_ID "42", plus views type and session, which are always present.
        if (params.regionId != 0) map[Parameter.REGION_ID] = params.regionId.toString()
        map[Parameter.RECORD_ID] = params.recordId.toString()
        map[Parameter.VIEWS_TYPE] = params.viewsType
        map[Parameter.X_APP_SESSION] = params.xAppSession
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.PUT_HITS
    }
}
