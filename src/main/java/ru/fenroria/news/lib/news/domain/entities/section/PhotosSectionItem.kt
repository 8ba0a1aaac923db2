/*
 * Titled block of photo items that appears as a single list entry; the photos stay inside
 * sectionList, and the section offers no id details.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem
import java.util.Collections

class PhotosSectionItem(val sectionList: List<PhotoItem>,
                        val title: String
) : SectionItem, NewsItem {

    /**
     * Wrapping itself keeps the photos from being listed one by one.
     */
    override val itemsList: List<NewsItem> get() = listOf(this)

    override val idMap: Map<Long, NewsDetails>
        get() = Collections.emptyMap()
}
