/*
 * ResolvedLink variant in which both regionId and rubricName are nullable.
 */
package ru.fenroria.news.lib.config.domain.entity.link

class DigestResolvedLink(
    val regionId: String?,
    val rubricName: String?
) : ResolvedLink()
