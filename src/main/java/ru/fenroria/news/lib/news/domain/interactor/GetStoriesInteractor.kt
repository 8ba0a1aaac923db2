/*
 * Gives the UI reactive access to stories from two sources: NewsRepository for loading, views,
 * reactions and images, and SessionStorage for the cached StoriesBundle. Every method except
 * getStoriesBundle subscribes on jobScheduler and delivers on uiScheduler. The storage-backed
 * methods use Single.just, which takes an already computed value, so storage is read or written at
 * call time and only the later steps are scheduled.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.SlideItem
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.entities.containers.StoriesBundle

class GetStoriesInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val repository: NewsRepository,
    private val sessionStorage: SessionStorage,
) {

    fun getFindStoriesBundleAsync(id: Long): Single<StoriesItem> =
        Single
            .just(sessionStorage.getStories())
            .map { storiesBundle: StoriesBundle ->
                storiesBundle.list.find { it.id == id }!!
            }
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun getStories(): Observable<List<StoriesItem>> =
        repository.getStories()
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun getStories(id: Long): Single<StoriesItem> =
        repository.getStories(id)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    /**
     * Reads storage directly on the caller's thread with no Rx wrapping or scheduling.
     */
    fun getStoriesBundle(): StoriesBundle =
        sessionStorage.getStories()

    fun getStoriesBundleAsync(): Single<StoriesBundle> =
        Single
            .just(sessionStorage.getStories())
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun getStoriesBundleAsyncSleep(): Single<StoriesBundle> =
        Single
            .just(sessionStorage.getStories())
            .delay(700, TimeUnit.MILLISECONDS)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun getStoriesSingle(): Single<List<StoriesItem>> =
        repository.getStoriesSingle()
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun loadImage(slides: List<SlideItem>): Single<Boolean> =
        repository.loadImage(slides)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun loadStories(isForcedUpdate: Boolean): Single<Boolean> =
        repository.loadStories(isForcedUpdate)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun sendView(id: Long, slidePosition: Int): Single<Boolean> =
        repository.sendViewStories(id, slidePosition)
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun sentReaction(id: Long, status: String): Single<Boolean> =
        repository.sentReaction(id, status)
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)

    fun setStories(storiesBundle: StoriesBundle): Single<Boolean> =
        Single.just(sessionStorage.setStories(storiesBundle))
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)


}
