/*
 * Common shape of a section: the items it adds to a list, plus a map from id to details that may
 * be null.
 */
package ru.fenroria.news.lib.news.domain.entities.section

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

interface SectionItem {

    val itemsList: List<NewsItem>

    val idMap: Map<Long, NewsDetails?>
}
