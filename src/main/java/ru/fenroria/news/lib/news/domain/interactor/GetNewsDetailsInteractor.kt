/*
 * Loads article details, rejects empty results and follows a dummy article's custom link to the
 * real article. execute throws DataNotFoundException for empty details, and passes dummy articles
 * to getResolvedNews, which may issue a second repository load. Only subscribeOn is applied, so
 * results arrive on the thread the repository emits on.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.entity.link.DetailsByOldIdResolvedLink
import ru.fenroria.news.lib.config.domain.entity.link.DetailsResolvedLink
import ru.fenroria.news.lib.config.presentation.LinkFacade
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.DetailsParams
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer

class GetNewsDetailsInteractor(
        private val jobScheduler: Scheduler,
        private val newsRepository: NewsRepository,
        private val linkFacade: LinkFacade
) {

    //<editor-fold desc="Implementation">
    private fun getResolvedNews(container: NewsDetailsContainer): Single<NewsDetailsContainer> {
        // A dummy article's custom URL is resolved, and a recognised details link triggers a
        // second details load with a region that defaults to 0 when absent or not a number.
        return linkFacade.resolveLink(container.newsDetails.customUrl)
                .flatMap {
                    // A details link has its record id converted to a Long, and an old-id link
                    // sends its record id as the alias with a null id. Any other link type keeps
                    // the dummy container unchanged.
                    when (it) {
                        is DetailsResolvedLink -> newsRepository.getNewsDetails(DetailsParams(it.recordId.toLong(), alias = null,
                                regionId = it.regionId?.toIntOrNull() ?: 0))

                        is DetailsByOldIdResolvedLink -> newsRepository.getNewsDetails(DetailsParams(id = null, alias = it.recordId,
                                regionId = it.regionId?.toIntOrNull() ?: 0))

                        else -> Single.just(container)
                    }
                }
    }

    fun execute(parameter: DetailsParams): Single<NewsDetailsContainer> {
        return newsRepository
                .getNewsDetails(parameter)
                .map { container ->
                    if (container.newsDetails.isEmpty()) {
                        throw DataNotFoundException("")
                    }
                    // Content counts as present if details, leads or posts is non-empty, or if the
                    // article is for a web view. For example, a web view article with all three
                    // lists empty still passes.
                    if (container.newsDetails.detailsList.isEmpty() && container.newsDetails.leadList.isEmpty() && !container.newsDetails.isForWebView() && container.newsDetails.posts.isEmpty()) {
                        throw DataNotFoundException("")
                    }
                    container
                }
                .flatMap {
                    // Validation runs before this step, so a dummy article must itself pass both
                    // content checks before its link is resolved.
                    if (it.newsDetails.isDummyArticle()) {
                        getResolvedNews(it)
                    } else Single.just(it)
                }
                .subscribeOn(jobScheduler)
    }
    //</editor-fold>
}
