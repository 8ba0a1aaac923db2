/*
 * Saves a video-of-the-day bundle to session storage synchronously during execute; Single.just
 * only wraps the Boolean already returned, with no scheduler switching.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.containers.VideoOfTheDayBundle

class SetVideoBundleInteractor(
    private val sessionStorage: SessionStorage
) {
    fun execute(parameter: VideoOfTheDayBundle): Single<Boolean> {
        return Single.just(sessionStorage.setVideoOfTheDayBundle(parameter))
    }
}
