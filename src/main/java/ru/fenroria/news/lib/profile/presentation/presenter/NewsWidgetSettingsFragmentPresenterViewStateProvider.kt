/*
 * Lets Moxy create a fresh NewsWidgetSettingsFragmentView state for each
 * NewsWidgetSettingsFragmentPresenter, which collects and replays that presenter's view commands.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`NewsWidgetSettingsFragmentView$$State`

class `NewsWidgetSettingsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `NewsWidgetSettingsFragmentView$$State`()
}
