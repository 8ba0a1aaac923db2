/*
 * Open NewsItem wrapping a NewsDetails; TrendingListNewsItem extends it and passes its newsData
 * up.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

open class ListNewsItem(
    val newsData: NewsDetails,
) : NewsItem {

}
