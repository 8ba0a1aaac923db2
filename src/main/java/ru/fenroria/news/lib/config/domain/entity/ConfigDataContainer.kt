/*
 * Holds configuration data in one object: the servers, at most one template per RequestType, a
 * default city and the URL regex items.
 */
package ru.fenroria.news.lib.config.domain.entity

import ru.fenroria.news.lib.config.domain.entity.request.RequestTemplate
import ru.fenroria.news.lib.config.domain.entity.request.RequestType
import ru.fenroria.news.lib.config.domain.entity.url.RegexItem

class ConfigDataContainer(
    val servers: List<String>,
    val requestTemplates: Map<RequestType, RequestTemplate>,
    val defaultCity: String,
    val regexList: List<RegexItem>
)
