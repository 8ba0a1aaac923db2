/*
 * Polls the repository every 15 seconds for new posts in one category and emits each batch,
 * observed on uiScheduler. The request carries a time marker in seconds that starts from the
 * caller's lastTime. After each non-empty batch, updateTimeStampFromPosts moves the marker
 * forward, so every poll reads the value the previous batch left.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import ru.fenroria.news.lib.core.utils.isoToMillis
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.NewPosts
import ru.fenroria.news.lib.news.domain.entities.NewPostsParams
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory

class GetNewsUpdatesInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val newsRepository: NewsRepository,
    private val detailsFactory: DetailsFactory
) {

    /**
     * Shared by every stream this instance returns, so a later execute call changes the marker for
     * all earlier ones too.
     */
    private var currentTimeStamp: AtomicLong = AtomicLong(0)

    fun execute(
        categoryId: Long,
        maxItems: Int,
        lastTime: Long
    ): Observable<NewPosts> {
        // Runs at call time, not on subscription, and converts milliseconds to seconds with
        // truncation: 90500 ms becomes 90 s.
        currentTimeStamp.set(lastTime / 1000)

        // The first request waits for the first tick, and each request reads the marker only at
        // its own start.
        return Observable.interval(15, TimeUnit.SECONDS)
            .flatMap {
                newsRepository
                    .getNewPosts(NewPostsParams(categoryId, maxItems, currentTimeStamp.get()))
                    .toObservable()
            }
            .doOnNext { updateTimeStampFromPosts(it) }
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }

    private fun updateTimeStampFromPosts(posts: NewPosts) {
        if (posts.posts.isNotEmpty()) {
            // The newest post's time, in seconds, becomes the next request's marker, so later polls
            // ask only for posts newer than it; an empty result keeps the old marker.
            currentTimeStamp.set(posts.posts.maxOf { isoToMillis(it.date) } / 1000)
        }
    }
}
