/*
 * Contract for a group that gathers subsections one call at a time.
 */
package ru.fenroria.news.lib.news.domain.entities.section

interface GroupSubsection {
    val sectionItems: List<SubsectionItem>
    fun setSubsectionItem(mSubsectionItem: SubsectionItem)
}
