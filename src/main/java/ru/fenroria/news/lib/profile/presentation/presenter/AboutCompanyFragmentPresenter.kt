/*
 * Drives the about-company screen: on first attach it shows loading and fetches company data
 * through the interactor, sending either the data or the error to the view. The subscription goes
 * through addToComposite from the base presenter. The error button reruns the same load, which
 * shows loading again first. Item clicks open .pdf links through the view and hand every other
 * link to the router as a web screen.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.domain.entity.CompanyData
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor
import ru.fenroria.news.lib.profile.presentation.facade.screen.WebFragmentScreen
import ru.fenroria.news.lib.profile.presentation.view.AboutCompanyFragmentView

@InjectViewState
class AboutCompanyFragmentPresenter(
    private val router: CustomRouter,
    private val getCompanyDataInteractor: GetCompanyDataInteractor
) : BasePresenter<AboutCompanyFragmentView>() {

    private var companyData: CompanyData? = null

    private fun loadCompanyData() {
        viewState.showLoading()
        addToComposite(getCompanyDataInteractor.execute().subscribe({ onCompanyDataLoaded(it) }, {
            viewState.showError(it)
        }))
    }

    private fun onCompanyDataLoaded(data: CompanyData) {
        companyData = data
        viewState.showCompanyData(data)
    }

    fun onBackClicked(): Boolean {
        router.exit()
        // Returning true reports the back press as handled after the router exits.
        return true
    }

    fun onErrorButtonClicked() {
        loadCompanyData()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading()
        loadCompanyData()
    }

    fun onItemClicked(link: String, name: String) {
        // The check is case-sensitive and looks at the whole string, so "a.PDF" or "a.pdf?x=1"
        // goes to the web screen.
        if (link.endsWith(".pdf"))
            viewState.openPdfLink(link)
        else
            router.navigateTo(WebFragmentScreen(WebParams(link, name)))
    }
}
