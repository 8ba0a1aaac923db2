/*
 * Decides whether a stored menu can be served: it needs rubrics, must not be expired, and no
 * forced update may be requested.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

internal class CacheValidityPredicate(private val isForcedUpdate: Boolean) {
    operator fun invoke(it: OverflowMenuContainer): Boolean =
        it.rubricsList.isNotEmpty() && !it.isExpired() && !isForcedUpdate
}
