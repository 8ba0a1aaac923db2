/*
 * View contract with three display calls (loading, an error, and legal data taken from a
 * CompanyData), all recorded under AddToEndSingleTagStrategy, with each call tagged by its method
 * name.
 */
package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface AboutTheAppFragmentView : MvpView {

    fun showLoading()

    fun showError(error: Throwable)

    fun showLegalInfoData(companyData: CompanyData)
}
