/*
 * Maps ListParameters onto the filter and paging keys of a GET_LIST request. Each text filter is
 * added only when non-empty, while page number and size are always sent.
 */
package ru.fenroria.news.lib.config.presentation.model.request

import ru.fenroria.news.lib.config.domain.entity.params.ListParameters
import ru.fenroria.news.lib.config.domain.entity.request.Parameter
import ru.fenroria.news.lib.config.domain.entity.request.RequestType

internal class ListRequestQuery(private val params: ListParameters) : RequestQuery {
    override val parameters: Map<Parameter, String> get() {
        val map = hashMapOf<Parameter, String>()
        // Filters are independent: several non-empty ones are sent together, and when all are
        // empty only PAGE and PAGE_SIZE remain.
        if (params.rubricName.isNotEmpty()) {
            map[Parameter.RUBRIC] = params.rubricName
        }
        if (params.themeName.isNotEmpty()) {
            // THEME_ID carries themeName exactly as given; no conversion to a number happens here.
            map[Parameter.THEME_ID] = params.themeName
        }
        if (params.tagName.isNotEmpty()) {
            map[Parameter.TAG] = params.tagName
        }
        if (params.formatName.isNotEmpty()) {
            map[Parameter.FORMAT] = params.formatName
        }
        if (params.queryText.isNotEmpty()) {
            map[Parameter.TEXT] = params.queryText
        }
        if (params.themeAlias.isNotEmpty()) {
            map[Parameter.THEME_ALIAS] = params.themeAlias
        }
        // Paging values go through toString with no range check, so pageNumber 2 and pageSize 20
        // become "2" and "20".
        map[Parameter.PAGE] = params.pageNumber.toString()
        map[Parameter.PAGE_SIZE] = params.pageSize.toString()
        return map
    }

    override val requestType: RequestType get() {
        return RequestType.GET_LIST
    }

}
