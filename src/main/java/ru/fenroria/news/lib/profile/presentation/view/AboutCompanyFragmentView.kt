package ru.fenroria.news.lib.profile.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import ru.fenroria.news.lib.core.entity.AddToEndSingleTagStrategy
import ru.fenroria.news.lib.profile.domain.entity.CompanyData

/**
 * All methods share one tag, so each new command replaces whichever lifecycle command was queued
 * before and a reattached view replays only the latest of loading, error, data or link.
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
     * Queued under the same tag as the screen state, so opening the link also drops the saved data
     * command until it is sent again.
     */
    fun openPdfLink(link: String)
}
