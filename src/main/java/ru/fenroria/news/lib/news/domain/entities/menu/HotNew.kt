/*
 * Models one hot news link that can appear as a menu entry, a section or a list item.
 */
package ru.fenroria.news.lib.news.domain.entities.menu

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import java.util.Collections

class HotNew(val type: String, val text: String, val url: String, val absoluteUrl: String) : MenuItem, SectionItem, NewsItem {

    /**
     * As a section it yields itself as a single entry and maps no ids to details.
     */
    override val itemsList: List<NewsItem>
        get() = listOf(this)
    override val idMap: Map<Long, NewsDetails>
        get() = Collections.emptyMap()
}
