/*
 * Writes a video shorts bundle to session storage on the calling thread as soon as execute runs,
 * then wraps the Boolean result in a Single.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.containers.VideoShortsBundle

class SetVideoShortsBundleInteractor(
    private val sessionStorage: SessionStorage
) {
    fun execute(parameter: VideoShortsBundle): Single<Boolean> {
        return Single.just(sessionStorage.setVideoShortsBundle(parameter))
    }
}
