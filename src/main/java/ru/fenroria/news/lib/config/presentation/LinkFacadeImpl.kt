/*
 * Resolves a link by loading the URL regex from the configuration repository and passing it, with
 * the link, to the regex resolver.
 */
package ru.fenroria.news.lib.config.presentation

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.ConfigRepository
import ru.fenroria.news.lib.config.domain.entity.link.RegexLinkResolver
import ru.fenroria.news.lib.config.domain.entity.link.ResolvedLink

class LinkFacadeImpl(
        private val configRepository: ConfigRepository,
        private val linkResolver: RegexLinkResolver
) : LinkFacade {

    override fun resolveLink(link: String): Single<ResolvedLink> {
        // The regex is fetched again on each call, and an exception thrown by the resolver inside
        // map becomes an error of the returned Single.
        return configRepository.getUrlRegex()
                .map { linkResolver.resolveLink(link, it) }
    }

}
