/*
 * Feed slot with no data that serves as both a section and a list item; as a section it wraps
 * itself in a one-element list with an empty details map.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import java.util.Collections

class FeedSectionItem : SectionItem, NewsItem {
    override val idMap: Map<Long, NewsDetails>
        get() = Collections.emptyMap()

    override val itemsList: List<NewsItem>
        get() = listOf(this)
}
