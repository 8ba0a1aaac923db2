/*
 * Domain contract delivering the company's data asynchronously as one RxJava Single.
 */
package ru.fenroria.news.lib.profile.domain

import io.reactivex.Single
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

interface CompanyDataRepository {
    fun getCompanyData(): Single<CompanyData>
}
