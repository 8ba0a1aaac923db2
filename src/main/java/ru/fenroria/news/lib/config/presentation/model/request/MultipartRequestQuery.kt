/*
 * Adds to RequestQuery an ordered list of parts in which one key may repeat, unlike the parameters
 * map.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.request.Parameter

interface MultipartRequestQuery : RequestQuery {
    val multiPart: List<Pair<Parameter, String>>
}
