/*
 * Drives the about-the-app screen: on first attach it shows loading, then loads company data and
 * passes it to the view as legal info, or passes the error. It has no retry method, so
 * loadCompanyData runs only from onFirstViewAttach. Every link click opens a web screen through
 * the router, with no pdf check.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.entity.WebParams
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.domain.entity.CompanyData
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor
import ru.fenroria.news.lib.profile.presentation.facade.screen.WebFragmentScreen
import ru.fenroria.news.lib.profile.presentation.view.AboutTheAppFragmentView

@InjectViewState
class AboutTheAppFragmentPresenter(
    private val router: CustomRouter,
    private val getCompanyDataInteractor: GetCompanyDataInteractor
) : BasePresenter<AboutTheAppFragmentView>() {

    private var companyData: CompanyData? = null

    /**
     * No showLoading here; onFirstViewAttach shows it right before calling.
     */
    private fun loadCompanyData() {
        addToComposite(getCompanyDataInteractor.execute().subscribe({ onCompanyDataLoaded(it) }, {
            viewState.showError(it)
        }))
    }

    private fun onCompanyDataLoaded(data: CompanyData) {
        companyData = data
        viewState.showLegalInfoData(data)
    }

    fun onBackClicked(): Boolean {
        router.exit()
        // Returning true reports the back press as handled.
        return true
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading()
        loadCompanyData()
    }

    fun onLinkClicked(link: String, name: String) {
        router.navigateTo(WebFragmentScreen(WebParams(link, name)))
    }
}
