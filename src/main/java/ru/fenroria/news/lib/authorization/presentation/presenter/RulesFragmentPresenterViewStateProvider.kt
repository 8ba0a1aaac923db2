/*
 * Supplies Moxy a fresh RulesFragmentView state whenever it creates a RulesFragmentPresenter,
 * keeping each presenter's recorded commands separate.
 */
package ru.fenroria.news.lib.authorization.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.authorization.presentation.view.`RulesFragmentView$$State`

/**
 * Gives Moxy a new view state for each RulesFragmentPresenter it creates.
 */
class `RulesFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RulesFragmentView$$State`()
}
