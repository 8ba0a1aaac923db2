/*
 * Changes a news item's favorite state through the repository and logs a favorites analytics event
 * once the change succeeds, with the work on the job scheduler and the results on the UI
 * scheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.core.analytics.event.FavoritesEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.FavoriteAction
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.containers.FavoriteParameters

class SetFavoriteNewsInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository
) {
    fun setFavorite(parameter: FavoriteParameters): Single<Boolean> {
        return newsRepository.setFavorite(parameter.newsId, parameter.isFavorite)
            .doOnSuccess {
                // The action comes from the emitted Boolean, not from parameter.isFavorite: true
                // logs Add and false logs Delete, and no event is logged when the repository
                // fails.
                logCustomEvent(FavoritesEvent(if (it) FavoriteAction.Add else FavoriteAction.Delete))
            }
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
