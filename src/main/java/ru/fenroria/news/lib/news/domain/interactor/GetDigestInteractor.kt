/*
 * Builds a digest for display. The repository supplies a digest configuration for the given
 * parameters, and the digest factory turns each emitted configuration into a container using the
 * supplied ads handler. The mock type then decides whether that container or a generated mock one
 * reaches the caller. Work is subscribed on the job scheduler, and results are delivered on the UI
 * scheduler.
 */
package ru.fenroria.news.lib.news.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.MockType
import ru.fenroria.news.lib.news.domain.entities.digest.DigestContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams
import ru.fenroria.news.lib.news.domain.entities.logic.DigestFactory
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.mock.generateMockNews

class GetDigestInteractor (
        private val jobScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val newsRepository: NewsRepository,
        private val digestFactory: DigestFactory
) {

    //<editor-fold desc="Implementation">
    fun execute(parameter: DigestParams, adsHandler: AdsHandler<SectionItem>): Observable<DigestContainer> {
        // Each configuration emission produces its own container, so a repository that emits
        // several times yields several digests.
        return newsRepository
            .getDigestConfig(parameter)
            .flatMap { digestFactory.createDigestContainer(it, parameter, adsHandler).toObservable() }
            .map { mapToData(it, parameter) }
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
    //</editor-fold>


    //<editor-fold desc="Inner">
    private fun mapToData(digestContainer: DigestContainer, params: DigestParams): DigestContainer {
        return when(params.mockType){
            // The repository call and the factory still run in mock mode, but their result is
            // discarded. The photos and videos lists are empty, and the timestamp is taken at
            // mapping time.
            MockType.MOCK -> {
                DigestContainer(
                        sectionItems = generateMockNews(),
                        photos = listOf(),
                        videos = listOf(),
                        digestTimeStamp = System.currentTimeMillis()
                )
            }
            MockType.LIVE -> digestContainer
        }
    }
    //</editor-fold>
}
