/*
 * Turns a raw link string into a ResolvedLink, delivered asynchronously.
 */
package ru.fenroria.news.lib.config.presentation

import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.entity.link.ResolvedLink

interface LinkFacade {
    fun resolveLink(link: String): Single<ResolvedLink>
}
