/*
 * ListNewsItem subtype that adds a position, 0 by default, and hands newsData to the parent.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class TrendingListNewsItem(
    newsData: NewsDetails,
    val position: Int = 0
) : ListNewsItem(newsData)
