/*
 * Gives each ProfileInfoViewPresenter a new ProfileInfoWidgetView state, which collects and
 * replays that presenter's view commands.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`ProfileInfoWidgetView$$State`

class `ProfileInfoViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ProfileInfoWidgetView$$State`()
}
