/*
 * A section item whose itemsList is its mutable sectionList and which supplies no details by id,
 * so idMap is always empty.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class SupercoverSectionItem(
    var sectionList: ArrayList<NewsItem>,
) : SectionItem, NewsItem {
    override val itemsList: List<NewsItem>
        get() = sectionList
    override val idMap: Map<Long, NewsDetails>
        get() = emptyMap()
}
