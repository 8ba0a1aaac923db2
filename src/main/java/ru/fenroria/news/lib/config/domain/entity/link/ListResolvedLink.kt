/*
 * ResolvedLink variant in which all six fields are nullable and may be absent.
 */
package ru.fenroria.news.lib.config.domain.entity.link

class ListResolvedLink(
    val regionId: String?,
    val themeId: String?,
    val themeAliasName: String?,
    val rubricName: String?,
    val tagName: String?,
    val formatName: String?
) : ResolvedLink()
