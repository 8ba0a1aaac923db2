/*
 * Loads the news widget list when the view is first attached. It shows a loading state, then
 * either the widgets or an error, and an empty list is reported as a DataNotFoundException. Back
 * navigation exits through the router.
 */
package ru.fenroria.news.lib.profile.presentation.presenter

import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.core.exception.DataNotFoundException
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.presentation.view.NewsWidgetSettingsFragmentView
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor

@InjectViewState
class NewsWidgetSettingsFragmentPresenter(private val router: CustomRouter,
                                          private val getNewsWidgetsInteractor: GetNewsWidgetsInteractor)
    : BasePresenter<NewsWidgetSettingsFragmentView>() {

    private fun loadWidgets() {
        viewState.showLoading(true)
        addToComposite(getNewsWidgetsInteractor.getWidgets().subscribe({
            viewState.showLoading(false)
            // An empty result is treated as an error, so showWidgets never receives an empty list.
            if (it.isNotEmpty()) {
                viewState.showWidgets(it)
            } else {
                viewState.showError(DataNotFoundException("The widget list is empty"))
            }
        }, {
            viewState.showError(it)
        }))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadWidgets()
    }

    /**
     * Always returns true after asking the router to exit.
     */
    fun onBackClicked() = router.exit().let {
        true
    }

}
