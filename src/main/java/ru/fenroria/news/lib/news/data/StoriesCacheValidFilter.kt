/*
 * Accepts cached stories only when the list is non-empty, the container is not expired and the
 * request is not forced; with forced set to true, every container is rejected.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.StoriesContainer

internal class StoriesCacheValidFilter(private val forced: Boolean) : Function1<StoriesContainer, Boolean> {
    override fun invoke(container: StoriesContainer): Boolean {
        return container.storiesList.isNotEmpty() && !container.isExpired() && !forced
    }

}
