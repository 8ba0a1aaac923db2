/*
 * Placeholder with no data of its own: as a section it lists only itself and maps no ids to
 * details.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class AutoWidgetItem : SectionItem, NewsItem {
    override val idMap: Map<Long, NewsDetails>
        get() = emptyMap()

    override val itemsList: List<NewsItem>
        get() = listOf(this)
}
