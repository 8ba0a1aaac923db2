/*
 * Pairs a fetched auto list with its fetch time, so callers can tell an unloaded placeholder from
 * stale or fresh data.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.AutoItem

class AutoContainer(
    val autoList: List<AutoItem>,
    val timestamp: Long
) {
    companion object {
        private const val FIFTEEN_MINUTES = 15 * 60 * 1000
        fun empty(): AutoContainer {
            return AutoContainer(emptyList(), 0)
        }
    }

    fun isEmpty(): Boolean {
        // Only the placeholder is empty: a loaded but empty list with a nonzero timestamp is not.
        return autoList.isEmpty() && timestamp == 0L
    }

    val isExpired: Boolean
        get() = System.currentTimeMillis() - FIFTEEN_MINUTES > timestamp
}
