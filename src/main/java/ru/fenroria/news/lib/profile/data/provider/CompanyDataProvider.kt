/*
 * Contract for loading company profile data as one asynchronous value.
 */
package ru.fenroria.news.lib.profile.data.provider

import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

interface CompanyDataProvider {

    fun getCompanyData(): Single<CompanyData>

}
