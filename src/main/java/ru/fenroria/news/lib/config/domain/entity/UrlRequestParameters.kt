/*
 * Bundles a request's type, its named parameter values and optional multipart pairs, which default
 * to an empty list.
 */
package ru.fenroria.news.lib.config.domain.entity

import java.util.Collections
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

class UrlRequestParameters(
    val requestType: RequestType,
    val parameters: Map<Parameter, String>,
    val multipart: List<Pair<Parameter, String>> = Collections.emptyList()
)
