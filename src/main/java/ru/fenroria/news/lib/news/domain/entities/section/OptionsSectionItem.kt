/*
 * Section that passes its items through directly but supplies no details, so any id lookup in its
 * map finds nothing.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class OptionsSectionItem(val sectionList: List<NewsItem>): SectionItem {
    override val itemsList inline get() = sectionList
    override val idMap: Map<Long, NewsDetails>
        get() = emptyMap()
}
