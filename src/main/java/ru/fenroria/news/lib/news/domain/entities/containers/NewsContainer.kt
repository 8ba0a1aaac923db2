/*
 * Holds a plain list of news details entries.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

class NewsContainer (val newsList: List<NewsDetails>)
