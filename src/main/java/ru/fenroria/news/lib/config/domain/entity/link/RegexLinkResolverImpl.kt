/*
 * Tries each key of the container's regex map in iteration order and resolves the link through the
 * first entry that matches.
 */
package ru.fenroria.news.lib.config.domain.entity.link

import ru.fenroria.news.lib.config.domain.entity.url.UrlRegexContainer
import ru.fenroria.news.lib.core.regexp.Pattern

class RegexLinkResolverImpl : RegexLinkResolver {

    override fun resolveLink(link: String, regexContainer: UrlRegexContainer): ResolvedLink {
        for (entry in regexContainer.regexMap.entries) {
            // Patterns that fail to compile are skipped
            val pattern = try {
                Pattern.compile(entry.key)
            } catch (e: Exception) {
                continue
            }
            val matcher = pattern.matcher(link)
            if (matcher.matches()) {
                // The first match ends the search even if its strategy returns null, and null
                // falls back to a plain UrlResolvedLink.
                return entry.value.resolvingStrategy.createResolvedLink(matcher, entry.value) ?: UrlResolvedLink(
                    link
                )
            }
        }
        // When no pattern matches, the raw link is returned as a URL.
        return UrlResolvedLink(link)
    }

}
