/*
 * Describes a GET_MENU request that carries no parameters.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class MenuRequestQuery() : RequestQuery {
    override val parameters: Map<Parameter, String> get() {
        // A new empty map on each read; the menu request needs no keys of its own.
        return mapOf()
    }

    override val requestType: RequestType get() {
        return RequestType.GET_MENU
    }

}
