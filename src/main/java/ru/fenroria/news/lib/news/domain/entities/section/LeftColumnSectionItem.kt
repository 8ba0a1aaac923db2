/*
 * Section whose items go straight into the list; it is not itself a NewsItem, so it contributes
 * only its children and the details map it was given.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class LeftColumnSectionItem(val sectionList: List<NewsItem>,
                            val sectionIdMap: Map<Long, NewsDetails>) : SectionItem {

    override val itemsList inline get() = sectionList

    override val idMap inline get() = sectionIdMap
}
