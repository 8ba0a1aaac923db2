/*
 * Declares how a fetched article container becomes the block list the details screen shows. It
 * uses the chosen post order, an ads handler and the preferences, and it may throw
 * IllegalStateException when there is nothing to show.
 */
package ru.fenroria.news.lib.news.domain.entities.logic

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.domain.entities.containers.HandledNewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.details.Order
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler

interface DetailsFactory {
    @Throws(IllegalStateException::class)
    fun handleDetailsContainer(newsDetailsContainer: NewsDetailsContainer,
                               order: Order,
                               adsHandler: AdsHandler<Any>,
                               preferencesFacade: PreferencesFacade): HandledNewsDetailsContainer
}
