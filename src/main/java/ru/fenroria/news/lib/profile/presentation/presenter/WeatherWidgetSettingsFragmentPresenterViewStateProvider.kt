/*
 * Lets Moxy create a fresh WeatherWidgetSettingsFragmentView state for each
 * WeatherWidgetSettingsFragmentPresenter, which collects and replays that presenter's view
 * commands to attached views.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.profile.presentation.view.`WeatherWidgetSettingsFragmentView$$State`

class `WeatherWidgetSettingsFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `WeatherWidgetSettingsFragmentView$$State`()
}
