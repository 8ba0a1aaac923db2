/*
 * NewsItem wrapping a SupercoverDetails rather than NewsDetails; the item number defaults to -1.
 */
package ru.fenroria.news.lib.news.domain.entities.list

import ru.fenroria.news.lib.news.domain.entities.SupercoverDetails

class SupercoverItem(
    val articleData: SupercoverDetails,
    val itemNumberOfArticleItem: Int = -1
) : NewsItem
