/*
 * Gathers subsections into one section entry. Subsections are appended in call order and read back
 * through sectionItems, and the group shows up as a single list item with no details.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import java.util.Collections

class GroupSubsectionImlp : GroupSubsection, SectionItem, NewsItem {

    var subsections: ArrayList<SubsectionItem> = arrayListOf()
    /**
     * Returns the live list rather than a copy, so later additions are visible through it.
     */
    override val sectionItems: List<SubsectionItem>
        get() = subsections

    /**
     * Does not check for duplicates, so an item added twice appears twice.
     */
    override fun setSubsectionItem(mSubsectionItem: SubsectionItem) {
        subsections.add(mSubsectionItem)
    }

    override val itemsList: List<NewsItem>
        get() = listOf(this)
    override val idMap: Map<Long, NewsDetails>
        get() = Collections.emptyMap()
}
