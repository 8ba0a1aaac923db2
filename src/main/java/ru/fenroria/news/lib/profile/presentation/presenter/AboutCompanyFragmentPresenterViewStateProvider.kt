/*
 * Lets Moxy create a fresh AboutCompanyFragmentView state for each AboutCompanyFragmentPresenter,
 * which collects and replays that presenter's view commands.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`AboutCompanyFragmentView$$State`

class `AboutCompanyFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AboutCompanyFragmentView$$State`()
}
