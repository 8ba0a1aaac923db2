/*
 * Describes a GET_SESSION request that needs no input and carries no parameters, so its map is
 * always empty.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class SessionRequestQuery(
) : RequestQuery {
    override val parameters: Map<Parameter, String>
        get() = emptyMap()
    override val requestType: RequestType
        get() = RequestType.GET_SESSION
}
