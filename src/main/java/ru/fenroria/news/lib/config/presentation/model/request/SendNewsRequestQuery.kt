/*
 * Builds a multipart feedback request whose type depends on contactId: without it the message goes
 * to POST_EDITORIAL_OFFICE, with it to POST_RECORD_FEEDBACK.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.NewsFeedbackParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class SendNewsRequestQuery(private val params: NewsFeedbackParameters) :
        MultipartRequestQuery {

    /**
     * Each attachment string becomes its own ATTACHES pair, so one key repeats once per file.
     */
    override val multiPart: List<Pair<Parameter, String>> get() {
        return params.attaches.map { Parameter.ATTACHES to it }
    }

    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        map[Parameter.CONTENT] = params.content
        map[Parameter.X_APP_SESSION] = params.xAppSession
        map[Parameter.CONTACT] = params.contacts
        // Here the optional ids are nullable, so null, not zero, marks them unset; regionId 0 is
        // still sent as "0".
        if (params.regionId != null) {
            map[Parameter.REGION_ID] = params.regionId.toString()
        }
        if (params.recordId != null) {
            map[Parameter.RECORD_ID] = params.recordId.toString()
        }
        if (params.contactId != null) {
            map[Parameter.CONTACT_ID] = params.contactId.toString()
        }
        return map
    }

    override val requestType: RequestType get() {
        // contactId drives both the CONTACT_ID key and the request type, so a non-null contactId
        // always yields POST_RECORD_FEEDBACK with CONTACT_ID in the map.
        return if (params.contactId == null) {
            RequestType.POST_EDITORIAL_OFFICE
        } else {
            RequestType.POST_RECORD_FEEDBACK
        }
    }
}
