/*
 * Hands out the gallery bundle currently held in session storage as a Single delivered on the UI
 * scheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.containers.GalleryBundle

class GetGalleryListInteractor (
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val sessionStorage: SessionStorage
) {

    //<editor-fold desc="Implementation">
    fun execute(): Single<GalleryBundle> {
        // getCurrentGallery runs when execute is called, on the caller's thread, because
        // Single.just takes an already computed value.
        return Single.just(sessionStorage.getCurrentGallery()).subscribeOn(jobScheduler).observeOn(uiScheduler)
    }
    //</editor-fold>
}
