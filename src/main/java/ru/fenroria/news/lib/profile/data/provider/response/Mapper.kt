/*
 * Maps the response to CompanyData, keeping only links whose title and URL are both non-empty.
 */
package ru.fenroria.news.lib.profile.data.provider.response

import ru.fenroria.news.lib.profile.domain.entity.CompanyData
import java.util.Collections
import java.util.LinkedHashMap

internal fun CompanyDataResponse.parse(): CompanyData {
    val linksList = aboutLinks?.data
    if (linksList == null) {
        // With no link list, the result has an empty map and 0 in place of the current time.
        return CompanyData(Collections.emptyMap(), legalInfo ?: "", 0L)
    }
    val linksMap = LinkedHashMap<String, String>()
    for (link in linksList) {
        if (link.title.isNullOrEmpty() || link.link.isNullOrEmpty()) {
            continue
        }
        // When titles repeat, the last URL wins.
        linksMap[link.title] = link.link
    }
    return CompanyData(linksMap, legalInfo ?: "", System.currentTimeMillis())
}
