/*
 * Pairs WeatherPagerFragmentPresenter with a new WeatherFragmentView state on every call; Moxy
 * replays that state's commands to views that attach.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.fenroria.news.lib.weather.presentation.view.`WeatherFragmentView$$State`

/**
 * Gives Moxy a new view state for each WeatherPagerFragmentPresenter it creates.
 */
class `WeatherPagerFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `WeatherFragmentView$$State`()
}
