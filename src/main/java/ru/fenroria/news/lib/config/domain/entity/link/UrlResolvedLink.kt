/*
 * Fallback ResolvedLink that keeps the unresolved link string as its url.
 */
package ru.fenroria.news.lib.config.domain.entity.link

class UrlResolvedLink(
    val url: String
) : ResolvedLink()
