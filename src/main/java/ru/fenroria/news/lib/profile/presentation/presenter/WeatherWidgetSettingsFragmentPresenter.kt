/*
 * Loads the weather widget list when the settings screen first attaches and passes it to the view.
 * An empty result is shown as a not-found error instead of an empty list, and back navigation just
 * leaves the screen.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.view.WeatherWidgetSettingsFragmentView
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor

@InjectViewState
class WeatherWidgetSettingsFragmentPresenter(
    private val router: CustomRouter,
    private val getWidgetDataInteractor: GetWidgetsInteractor,
) : BasePresenter<WeatherWidgetSettingsFragmentView>() {

    private fun loadWidgets() {
        viewState.showLoading(true)
        getWidgetDataInteractor.execute()
            .subscribe({
                viewState.showLoading(false)
                // The loading state is turned off before branching, so it is already hidden when
                // either the list or the empty-list error is shown.
                if (it.isNotEmpty()) {
                    viewState.showWidgets(it)
                } else {
                    viewState.showError(DataNotFoundException("The widget list is empty"))
                }
            }, {
                viewState.showError(it)
            })
            .addToComposite()
    }

    fun onBackClicked(): Boolean {
        router.exit()
        return true
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadWidgets()
    }

}
