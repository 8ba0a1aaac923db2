/*
 * NewsItem wrapping a NewsDetails, with an item number that defaults to -1.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class PlainNewsItem(
    val newsData: NewsDetails,
    val itemNumberOfPlainNewsItem: Int = -1
) : NewsItem
