/*
 * Section drawn as one horizontal block. Its items, title, details map and properties travel
 * together as a single list entry.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.digest.SectionProperties
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class HorizontalSectionItem(val sectionList: List<NewsItem>,
                            val title: String,
                            val sectionIdMap: Map<Long, NewsDetails>,
                            val properties: SectionProperties) : SectionItem, NewsItem {

    /**
     * Returns itself, so the whole row is one list entry and its inner items stay in sectionList.
     */
    override val itemsList: List<NewsItem>
        get() = listOf(this)

    /**
     * Exposes the details map it was given, so the ids of the inner items can be resolved.
     */
    override val idMap inline get() = sectionIdMap
}
