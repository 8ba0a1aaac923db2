/*
 * Exposes the repository's company data as a Single whose work runs on the job scheduler and whose
 * result arrives on the UI scheduler.
 */
package ru.fenroria.news.lib.profile.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.CompanyDataRepository
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

class GetCompanyDataInteractor(
    private val jobScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val repository: CompanyDataRepository
) {
    fun execute(): Single<CompanyData> {
        return repository.getCompanyData()
            .subscribeOn(jobScheduler)
            .observeOn(uiScheduler)
    }
}
