package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

/**
 * Each method's command is queued under its own name (the generated state takes the method's name
 * as its tag), so a new view replays the latest of loading, error and data in the order they came.
 */
@StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "lifeCycle")
interface AboutCompanyFragmentView : MvpView {

    /**
     * A data or error command that comes after it is replayed after it, so it decides what a
     * recreated view shows.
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
