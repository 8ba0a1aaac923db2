/*
 * Contract for saving one company data record and reading it back.
 */
package ru.fenroria.news.lib.profile.data.storage

import ru.fenroria.news.lib.profile.domain.entity.CompanyData

interface CompanyDataStorage {

    fun storeCompanyData(companyData: CompanyData): Boolean

    fun getCompanyData(): CompanyData

}
