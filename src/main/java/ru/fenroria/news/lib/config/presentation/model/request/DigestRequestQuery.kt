/*
 * Chooses between the digest and a single rubric. A non-empty rubricName adds the rubric key and
 * switches the request type to GET_RUBRIC, and isRussia adds a fixed set of extra keys.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class DigestRequestQuery(
    private val rubricName: String = "",
    private val isRussia: Boolean = false
) : RequestQuery {

    override val parameters: Map<Parameter, String>
        get() = HashMap<Parameter, String>().apply {
            if (rubricName.isNotEmpty()) {
                put(Parameter.RUBRIC_NAME, rubricName)
            }

            // With isRussia set, IS_SPB and IS_COMMERCIAL go in as "0" and CITY as "moscow". For
            // example, ("", true) gives GET_DIGEST with only those three keys.
            if (isRussia) {
                put(Parameter.IS_SPB, "0")
                put(Parameter.IS_COMMERCIAL, "0")
                put(Parameter.CITY, "moscow")
            }
        }

    override val requestType: RequestType
        get() =
            if (rubricName.isNotEmpty())
                RequestType.GET_RUBRIC
            else
                RequestType.GET_DIGEST
}
