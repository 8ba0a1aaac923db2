/*
 * Loads an article's vote options together with the current user's vote as an
 * ArticleVotesContainer. It first fetches the details through NewsRepository. If votes exist but
 * their timestamp is expired, it fetches them again with the fourth DetailsParams argument set to
 * true. It then returns an empty container when there are no votes, or otherwise pairs the votes
 * with the result of getUserVote. Work runs on jobScheduler, and results arrive on uiScheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.DetailsParams
import ru.fenroria.news.lib.news.domain.entities.containers.ArticleVotesContainer

class GetArticleVotesInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository
) {

    /**
     * Either newsId or link may be null; both go unchanged into DetailsParams, and regionId is
     * also passed to getUserVote.
     */
    fun getArticleVotes(
        newsId: Long?,
        link: String?,
        regionId: Int
    ): Single<ArticleVotesContainer> =
        newsRepository
            .getNewsDetails(DetailsParams(newsId, link, regionId))
            .flatMap { container ->
                // Reload the details when the cached votes are outdated
                if (container.newsDetails.votes.isNotEmpty() && ArticleVotesContainer.isExpired(container.newsDetails.updateTimeStamp)) {
                    // The refetched container replaces the stale one and is not checked for expiry
                    // again.
                    newsRepository
                        .getNewsDetails(
                            DetailsParams(
                                newsId,
                                link,
                                regionId,
                                true
                            )
                        )
                } else Single.just(container)
            }
            .flatMap { container ->
                if (container.newsDetails.votes.isEmpty()) {
                    // No user vote is requested when there are no votes, including when the
                    // refetch returned none.
                    Single.just(ArticleVotesContainer.empty())
                } else {
                    // Uses the id from the loaded details rather than newsId, which may be null
                    // when only a link was given.
                    newsRepository.getUserVote(container.newsDetails.id, regionId).map { userVote ->
                        ArticleVotesContainer(
                            container.newsDetails.votes,
                            userVote,
                            container.newsDetails.updateTimeStamp
                        )
                    }
                }
            }
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
}
