/*
 * Passes a container only when its news details are non-empty and hold a non-empty details list or
 * a non-empty custom URL; if the list and the URL are both empty, it fails.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer

internal object HasNewsDetailsFilter : Function1<NewsDetailsContainer, Boolean> {
    override fun invoke(container: NewsDetailsContainer): Boolean {
        return !container.newsDetails.isEmpty() && (!container.newsDetails.detailsList.isEmpty() || container.newsDetails.customUrl.isNotEmpty())
    }

}
