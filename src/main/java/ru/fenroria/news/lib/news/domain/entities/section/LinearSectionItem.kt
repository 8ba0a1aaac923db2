/*
 * Plain section that passes its item list and details map through unchanged; it is not a NewsItem,
 * so only its children reach the list.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class LinearSectionItem(val sectionList: List<NewsItem>,
                        val sectionIdMap: Map<Long, NewsDetails>) : SectionItem  {

    override val itemsList inline get() = sectionList

    override val idMap inline get() = sectionIdMap
}
