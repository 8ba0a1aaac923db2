/*
 * A data class section item that exposes sectionList as itemsList and sectionIdMap as idMap;
 * leftColumnList and groupSubsection are optional and default to empty and null.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

data class TopNewsSectionItem(
    var sectionList: ArrayList<NewsItem>,
    val sectionIdMap: Map<Long, NewsDetails>,
    val leftColumnList: List<NewsItem> = emptyList(),
    val groupSubsection: GroupSubsectionImlp? = null
) : SectionItem, NewsItem {
    /**
     * Reads the current sectionList each time, so reassigning the var changes what itemsList
     * returns.
     */
    override val itemsList: List<NewsItem>
        get() = sectionList
    override val idMap: Map<Long, NewsDetails>
        get() = sectionIdMap
}
