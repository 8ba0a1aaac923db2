/*
 * A section item holding a titled list of videos that presents itself as a single entry.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem

class VideosSectionItem(
    val sectionList: List<VideoItem>,
    val title: String
) : SectionItem, NewsItem {
    /**
     * Returns only this item, not its videos, so the videos are reached through sectionList and
     * never through itemsList.
     */
    override val itemsList: List<NewsItem>
        get() = listOf(this)
    override val idMap: Map<Long, NewsDetails>
        get() = emptyMap()
}
