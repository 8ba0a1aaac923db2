/*
 * NewsItem wrapping a single NewsDetails, with no other fields.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class ColumnNewsItem(
    val articleData: NewsDetails,
) : NewsItem
