/*
 * NewsItem wrapping a single NewsDetails, with no extra fields.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class SelectionItem(
    val newsData: NewsDetails,
) : NewsItem
