/*
 * Lets Moxy create a fresh NotificationsFragmentView state for each
 * NotificationsFragmentPresenter, which collects and replays that presenter's view commands to
 * attached views.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`NotificationsFragmentView$$State`

class `NotificationsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `NotificationsFragmentView$$State`()
}
