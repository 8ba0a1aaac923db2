/*
 * Pairs a stories list with its creation time, so it acts as both section and single news item.
 */
package ru.fenroria.news.lib.news.domain.entities

import java.util.Collections

import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem

class StoriesContainer(
    val storiesList: List<StoriesItem> = Collections.emptyList(),
    val timeStamp: Long = 0
): SectionItem, NewsItem {

    override val idMap: Map<Long, NewsDetails>
        get() = Collections.emptyMap()

    override val itemsList: List<NewsItem>
        get() = listOf(this)

    fun isExpired(): Boolean {
        // Expired past one hour; the default timeStamp of 0 always counts as expired.
        return System.currentTimeMillis() - timeStamp > EXPIRATION_TIMEOUT
    }

    companion object {
        /**
         * 60 * 60 * 1000 = 3,600,000 ms.
         */
        const val EXPIRATION_TIMEOUT = 60 * 60 * 1000
    }
}
