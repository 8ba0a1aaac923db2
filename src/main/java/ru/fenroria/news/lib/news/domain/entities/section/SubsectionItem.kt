/*
 * Subsection that passes its items and details map through unchanged; it is also a NewsItem, so it
 * can appear as one entry in other item lists.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class SubsectionItem(val sectionList: List<NewsItem>,
                     val sectionIdMap: Map<Long, NewsDetails>
                     ) : SectionItem, NewsItem  {

    override val itemsList get() = sectionList

    override val idMap get() = sectionIdMap
}
