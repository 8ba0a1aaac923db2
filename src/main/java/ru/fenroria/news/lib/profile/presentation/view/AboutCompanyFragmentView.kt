package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

/**
 * All methods share one tag, so each new command replaces whichever lifecycle command was queued
 * before and a reattached view replays only the latest of loading, error or data.
 */
@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface AboutCompanyFragmentView : MvpView {

    /**
     * Under the shared tag this evicts any queued error or data, so a recreated view sees only the
     * spinner.
     */
    fun showLoading()

    fun showError(error: Throwable)

    fun showCompanyData(companyData: CompanyData)

    /**
     * Run once, for the tap, and never queued, so a view attached again (back from the PDF viewer)
     * does not open the document again.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openPdfLink(link: String)
}
