/*
 * Wraps a list of news details in a news container by passing the list straight to the
 * constructor, so an empty list gives a container around an empty list.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.containers.NewsContainer

internal object NewsContainerMapper : Function1<List<NewsDetails>, NewsContainer> {
    override fun invoke(details: List<NewsDetails>): NewsContainer {
        return NewsContainer(details)
    }

}
