/*
 * Wraps one NewsDetails as a list entry; the item number defaults to -1.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class ArticleItem(
    val articleData: NewsDetails,
    val itemNumberOfArticleItem: Int = -1
) : NewsItem
