/*
 * Exposes the menu repository to callers. The overflow menu load runs on the job scheduler and
 * reports on the UI scheduler, while the hot news stream is returned as the repository gives it.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.MenuRepository
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

class GetMenuInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val menuRepository: MenuRepository
) {

    //<editor-fold desc="Implementation">
    fun loadMenu(isForcedUpdate: Boolean): Single<OverflowMenuContainer> {
        return menuRepository.getMenu(isForcedUpdate)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * No schedulers are applied here, so hot news is emitted on whatever thread the repository
     * stream uses.
     */
    fun getHotNews(): Observable<HotNew> {
        return menuRepository.getHotNews()
    }
    //</editor-fold>
}
