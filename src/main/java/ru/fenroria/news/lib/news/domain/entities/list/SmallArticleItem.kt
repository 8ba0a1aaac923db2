/*
 * NewsItem wrapping a single NewsDetails, held under the name articleData.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class SmallArticleItem(
    val articleData: NewsDetails,
) : NewsItem
