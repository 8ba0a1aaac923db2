/*
 * Drives the widget setup screen: it loads a widget's saved config and data, shows them as an
 * editable preview, and saves changes. The first view attach starts the load, which fills
 * currentConfig and widgetData. After that, each edit from the view passes through
 * onConfigStateChanged to refresh the preview. An existing widget (isUpdate) is saved right away
 * on each edit. A new one is saved only by onCreateButtonClicked, which then schedules its updates
 * and closes the screen. updateCity reloads the data and keeps the user's settings except the
 * city.
 */
package ru.fenroria.news.lib.weather.presentation.presenter

import android.content.Context

import moxy.InjectViewState

import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetDataInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetDataInteractor
import ru.fenroria.news.lib.weather.presentation.view.ConfigureWidgetFragmentView
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider

@InjectViewState
class ConfigureWidgetFragmentPresenter(
    private val widgetType: WidgetType,
    private val widgetId: Int,
    private val isUpdate: Boolean,
    private val getWidgetDataInteractor: GetWidgetDataInteractor,
    private val saveWidgetDataInteractor: SaveWidgetDataInteractor,
    private val appContext: Context
) : BasePresenter<ConfigureWidgetFragmentView>() {

    /**
     * Set by a successful load. The isInitialized checks below use it to tell whether any load has
     * finished yet.
     */
    private lateinit var currentConfig: WidgetConfig
    private lateinit var widgetData: WidgetData

    private fun getWidgetData() {
        addToComposite(
            getWidgetDataInteractor.execute(widgetId, widgetType)
                .doOnSubscribe { viewState.showLoading(true) }
                .subscribe({
                    currentConfig = it.config
                    widgetData = it.data
                    viewState.showLoading(false)
                    // The preview is created before it is filled, so showWidgetPreview has
                    // something to draw into.
                    viewState.createWidgetPreview()
                    viewState.showWidgetConfig(currentConfig)
                    viewState.showWidgetPreview(widgetData, currentConfig)
                }, {
                    viewState.showLoading(false)
                    viewState.showError(it)
                })
        )
    }

    fun onConfigStateChanged(newConfig: WidgetConfig) {
        // Without a previous config the update schedule has not been set yet
        val needUpdateWidget = !::currentConfig.isInitialized ||
            newConfig.refreshRate != currentConfig.refreshRate
        currentConfig = newConfig
        viewState.showWidgetPreview(widgetData, currentConfig)
        viewState.showWidgetConfig(currentConfig)
        // Only an existing widget is saved on every edit; a new one waits for the create button.
        if (isUpdate) {
            addToComposite(
                saveWidgetDataInteractor.execute(widgetId, currentConfig)
                    .subscribe({
                        viewState.updateWidgetUI(widgetId, widgetData, currentConfig)
                        // A change in refresh rate, for example from 30 to 60, reschedules the
                        // widget; a change of city alone keeps the current schedule.
                        if (needUpdateWidget) {
                            WeatherWidgetProvider.scheduleUpdateWidget(
                                appContext,
                                widgetId,
                                widgetType,
                                currentConfig.refreshRate
                            )
                        }
                    }, {
                    })
            )
        }
    }

    fun onCreateButtonClicked() {
        // Nothing has loaded yet, so the screen closes with false and nothing is saved.
        if (!::currentConfig.isInitialized) {
            viewState.finish(false)
            return
        }
        addToComposite(saveWidgetDataInteractor.execute(widgetId, currentConfig)
            .subscribe({
                viewState.updateWidgetUI(widgetId, widgetData, currentConfig)
                // A new widget has never been scheduled, so it is scheduled here every time,
                // whatever the refresh rate.
                WeatherWidgetProvider.scheduleUpdateWidget(
                    appContext,
                    widgetId,
                    widgetType,
                    currentConfig.refreshRate
                )
                // The screen reports success only after the save has gone through.
                viewState.finish(true)
            }, {
            }))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getWidgetData()
    }

    fun updateCity() {
        // Passes true as the third argument to the same loader used on first attach.
        addToComposite(getWidgetDataInteractor.execute(
            widgetId,
            widgetType,
            true
        ).doOnSubscribe { viewState.showLoading(true) }
            .subscribe({
                widgetData = it.data
                viewState.showLoading(false)
                // Only city and cityAlias come from the reload, so a user's chosen refresh rate
                // survives a city change.
                val config = if (::currentConfig.isInitialized) {
                    WidgetConfig.Builder(widgetType).apply(currentConfig).also { builder ->
                        builder.city = it.config.city
                        builder.cityAlias = it.config.cityAlias
                    }.build()
                } else {
                    it.config
                }
                // Goes through the normal edit path, so the preview refreshes and an existing
                // widget is saved and rescheduled as needed.
                onConfigStateChanged(config)
            }, {
                viewState.showLoading(false)
            }))
    }
}
