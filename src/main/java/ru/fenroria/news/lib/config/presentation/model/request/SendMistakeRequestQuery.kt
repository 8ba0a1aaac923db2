/*
 * Builds a POST_SEND_MISTAKE request describing an error in a record's text, with the selected
 * text, its surroundings, page URL and title.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.SendMistakeParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class SendMistakeRequestQuery(private val params: SendMistakeParameters) :
        RequestQuery {


    override val parameters: Map<Parameter, String> get() {
       val map = hashMapOf<Parameter,String>()
        map[Parameter.TYPE] = params.type
        map[Parameter.TEXT] = params.text
        map[Parameter.PREV] = params.previousText
        map[Parameter.NEXT] = params.nextText
        map[Parameter.DESCRIPTION] = params.description
        map[Parameter.URL] = params.url
        map[Parameter.TITLE] = params.title
        // The record id is sent under ENTITY, not RECORD_ID as in the other queries.
        map[Parameter.ENTITY] = params.recordId.toString()
        if (params.regionId != 0) {
            // Region goes under REGION rather than REGION_ID, and only for a non-zero regionId.
            map[Parameter.REGION] = params.regionId.toString()
        }
        map[Parameter.X_APP_SESSION] = params.xAppSession
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.POST_SEND_MISTAKE
    }

}
