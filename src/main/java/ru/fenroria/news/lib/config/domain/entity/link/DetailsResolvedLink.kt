/*
 * ResolvedLink variant with a required recordId and a nullable regionId.
 */
package ru.fenroria.news.lib.config.domain.entity.link

class DetailsResolvedLink(
    val regionId: String?,
    val recordId: String
) : ResolvedLink()
