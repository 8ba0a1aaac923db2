/*
 * Supplies company data, preferring the stored copy and falling back to the network. The stored
 * read drops expired or empty data, and all stored data while in test mode. It turns storage
 * errors into an empty result, so switchIfEmpty moves on to the provider fetch. That fetch fails
 * fast when offline, stores the fetched data, and emits the re-read stored copy.
 */
package ru.fenroria.news.lib.profile.data

import io.reactivex.Maybe
import io.reactivex.Single
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.profile.data.provider.CompanyDataProvider
import ru.fenroria.news.lib.profile.data.storage.CompanyDataStorage
import ru.fenroria.news.lib.profile.domain.CompanyDataRepository
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

class CompanyDataRepositoryImpl(
    private val storage: CompanyDataStorage,
    private val provider: CompanyDataProvider,
    private val networkManager: NetworkManager,
    private val preferencesFacade: PreferencesFacade
) :
    CompanyDataRepository {

    private fun getCompanyDataFromModel(): Maybe<CompanyData> =
        Maybe
            .fromCallable {
                storage.getCompanyData()
            }
            .filter { companyData ->
                !companyData.isExpired && !preferencesFacade.isInTestMode && !companyData.isEmpty()
            }
            .onErrorResumeNext { _: Throwable -> Maybe.empty() }

    private fun getCompanyDataFromProvider(): Single<CompanyData> =
        Single
            .just(networkManager.isOnline())
            .flatMap {
                when {
                    it -> provider.getCompanyData()
                    else -> Single.error(NoInternetConnectionException())
                }
            }
            .map { companyData ->
                (when {
                    // Emits the re-read stored copy only when storing succeeds; a failed store or
                    // a null read throws DataNotFoundException.
                    storage.storeCompanyData(companyData) -> storage.getCompanyData()
                    else -> null
                }
                    ?: throw DataNotFoundException(""))
            }

    override fun getCompanyData(): Single<CompanyData> =
        getCompanyDataFromModel()
            .switchIfEmpty(getCompanyDataFromProvider())
}
