/*
 * Turns a link string into a ResolvedLink using the container's URL regexes.
 */
package ru.fenroria.news.lib.config.domain.entity.link

import ru.fenroria.news.lib.config.domain.entity.url.UrlRegexContainer

interface RegexLinkResolver {

    fun resolveLink(link: String, regexContainer: UrlRegexContainer): ResolvedLink

}
