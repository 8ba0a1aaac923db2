/*
 * Supplies Moxy with a new UserAnswersView state, from this same package, for each
 * UserAnswersPresenter.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment.answers

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserAnswersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UserAnswersView$$State`()
}
