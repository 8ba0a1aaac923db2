/*
 * Saves a photo-of-the-day bundle to session storage as soon as execute is called, on the caller's
 * thread, then wraps the returned Boolean in a Single.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.containers.PhotoOfTheDayBundle

class SetPhotoBundleInteractor(
    private val sessionStorage: SessionStorage
) {
    fun execute(parameter: PhotoOfTheDayBundle): Single<Boolean> {
        return Single.just(sessionStorage.setPhotoOfTheDayBundle(parameter))
    }
}
