/*
 * Lets Moxy create a fresh AboutTheAppFragmentView state for each AboutTheAppFragmentPresenter,
 * which collects and replays that presenter's view commands.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`AboutTheAppFragmentView$$State`

class `AboutTheAppFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AboutTheAppFragmentView$$State`()
}
