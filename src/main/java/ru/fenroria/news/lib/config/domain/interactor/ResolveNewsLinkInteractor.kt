/*
 * Resolves a link through LinkFacade on the job scheduler and delivers the ResolvedLink on the UI
 * scheduler.
 */
package ru.fenroria.news.lib.config.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.config.domain.entity.link.ResolvedLink
import ru.fenroria.news.lib.config.presentation.LinkFacade

class ResolveNewsLinkInteractor(
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val linkFacade: LinkFacade
) {

    fun resolveLink(link: String): Single<ResolvedLink> {
        // subscribeOn runs the facade's work on jobScheduler, and observeOn moves success and
        // error callbacks to uiScheduler.
        return linkFacade.resolveLink(link)
                .subscribeOn(jobScheduler)
                .observeOn(uiScheduler)
    }

    companion object {
        const val RESOLVE_LINK_ERROR_TAG: String = "resolveLink"
    }
}
