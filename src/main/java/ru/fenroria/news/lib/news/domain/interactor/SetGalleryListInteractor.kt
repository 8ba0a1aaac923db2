/*
 * Stores a gallery bundle in session storage at call time rather than on subscription, then wraps
 * the returned Boolean in a Single without any scheduler switching.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle

class SetGalleryListInteractor(
    private val sessionStorage: SessionStorage
) {
    fun execute(parameter: GalleryBundle): Single<Boolean> {
        return Single.just(sessionStorage.setCurrentGallery(parameter))
    }
}
