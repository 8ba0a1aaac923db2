/*
 * Holds one snapshot of the news list, set once in the constructor and read-only afterwards.
 */
package ru.fenroria.news.lib.news.presentation.model.newslist

import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class NewsModel {

    val newsList: List<NewsItem>

    constructor(newsList: List<NewsItem>) {
        this.newsList = newsList
    }
}
