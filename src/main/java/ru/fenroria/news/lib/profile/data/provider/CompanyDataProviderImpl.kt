/*
 * Loads company data by getting a prepared request from the facade, calling the API with it, and
 * mapping the response to the domain entity.
 */
package ru.fenroria.news.lib.profile.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.model.request.CompanyDataRequestQuery
import ru.fenroria.news.lib.profile.data.api.ProfileApiService
import ru.fenroria.news.lib.profile.data.provider.response.CompanyDataResponse
import ru.fenroria.news.lib.profile.data.provider.response.parse
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

internal class CompanyDataProviderImpl(
    private val profileApiService: ProfileApiService,
    private val requestFacade: RequestFacade
) : CompanyDataProvider {

    override fun getCompanyData(): Single<CompanyData> {
        return requestFacade.getRequest(CompanyDataRequestQuery())
            .flatMap {
                // The request's string form is the full URL and its header map supplies the
                // headers; any upstream error skips the mapping.
                profileApiService.getCompanyData(it.toString(), it.header)
            }
            .map { response: CompanyDataResponse -> response.parse() }
    }
}
