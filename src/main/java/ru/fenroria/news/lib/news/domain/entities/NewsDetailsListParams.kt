/*
 * Request for getDigestDetailsList: limit and offset paging, rubric, path, view type and
 * light-version flag.
 */
package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.digest.ViewType

class NewsDetailsListParams(
    val limit: Int,
    val offset: Int,
    val rubricName: String,
    val path: String,
    val viewType: ViewType,
    val isLightVersion: Boolean
)
