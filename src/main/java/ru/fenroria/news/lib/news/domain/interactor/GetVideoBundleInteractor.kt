/*
 * Wraps the session's video-of-the-day bundle in a Single; storage is read when execute is called,
 * not on subscription.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle

class GetVideoBundleInteractor(
    private val sessionStorage: SessionStorage
) {

    fun execute(): Single<VideoOfTheDayBundle> {
        return Single.just(sessionStorage.getVideoOfTheDayBundle())
    }
}
