/*
 * Drives the configuration screen of a news home-screen widget. When the first view attaches it
 * loads the widget's news items and stored config, then shows a preview: Widget4x3 and the two
 * FONTANKA types get a list preview, and every other type gets a single-item preview. Each config
 * edit replaces the current config and redraws the preview; when an existing widget is being
 * edited, the edit is also stored at once. The create button stores the config, refreshes the
 * widget, schedules its updates and finishes the screen. The last three methods depend on state
 * that only a successful load sets.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.fragment

import android.content.Context
import moxy.InjectViewState
import ru.fenroria.news.lib.core.entity.BasePresenter
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider

@InjectViewState
class NewsConfigureWidgetFragmentPresenter(
    private val widgetType: NewsWidgetType,
    private val widgetId: Int,
    private val isUpdate: Boolean,
    private val appContext: Context,
    private val getNewsListInteractor: GetNewsWidgetsInteractor
) : BasePresenter<NewsConfigureWidgetFragmentView>() {

    /**
     * Set by a successful load and replaced on every edit. onCreateButtonClicked checks whether it
     * is initialized, but onConfigStateChanged reads it directly, so it expects the load to have
     * succeeded first.
     */
    private lateinit var currentConfig: NewsWidgetConfig
    private lateinit var newsDetails: NewsDetailsWidget
    /**
     * Stays null until a load succeeds, and the list-type branches assert it is non-null.
     */
    private var list: List<NewsDetailsWidget>? = null

    /**
     * When the data is null or empty, the error view is shown and none of the fields are set, so
     * the create button will later finish with false.
     */
    private fun getWidgetData() {
        val disposable = getNewsListInteractor.loadNewsWidgetData(widgetId, widgetType)
            .subscribe(
                { //onSuccess
                    if (it.data.isNullOrEmpty()) {
                        viewState.showLoading(false)
                        viewState.showError(IllegalStateException("News list is empty"))
                        return@subscribe
                    }
                    list = it.data
                    // These three types render a list of items, so they also get a list preview
                    // alongside the first-item preview.
                    if (widgetType == NewsWidgetType.Widget4x3 || widgetType == NewsWidgetType.Widget4x1FONTANKA || widgetType == NewsWidgetType.Widget4x2FONTANKA) {
                        currentConfig = it.config
                        // A null or empty data list has already been turned into the error view
                        // above, so the first item exists here.
                        newsDetails = it.data!!.firstOrNull()!!
                        viewState.showLoading(false)
                        viewState.createWidgetPreview(widgetType)
                        viewState.showWidgetConfig(currentConfig)
                        viewState.showWidgetPreview(it.data!!.firstOrNull()!!, currentConfig)
                        viewState.showListWidgetPreview(it.data!!, currentConfig)

                    } else {
                        currentConfig = it.config
                        // Other types show only the first item, and list is kept but not shown.
                        newsDetails = it.data!!.firstOrNull()!!
                        viewState.showLoading(false)
                        viewState.createWidgetPreview(widgetType)
                        viewState.showWidgetConfig(currentConfig)
                        viewState.showWidgetPreview(it.data!!.first(), currentConfig)
                    }
                },
                {
                    //onError
                    viewState.showLoading(false)
                    // A failed load hides the loading state and passes the throwable to the view
                    // unchanged.
                    viewState.showError(it)
                }
            )
        // Adds the subscription to the composite kept by BasePresenter.
        addToComposite(disposable)
    }


    fun onConfigStateChanged(newConfig: NewsWidgetConfig) {
        // The old rate is compared before currentConfig is overwritten. For example, changing the
        // rate from 30 to 60 sets this flag, while a change to other settings at the same rate
        // does not.
        val shouldRescheduleUpdate = newConfig.refreshRate != currentConfig.refreshRate
        //save actual config
        currentConfig = newConfig
        viewState.showWidgetConfig(currentConfig)
        if (widgetType == NewsWidgetType.Widget4x3 || widgetType == NewsWidgetType.Widget4x1FONTANKA || widgetType == NewsWidgetType.Widget4x2FONTANKA) {
            viewState.showListWidgetPreview(list!!, currentConfig)
        } else {
            viewState.showWidgetPreview(newsDetails, currentConfig)

        }

        // Only an existing widget's config is stored on each edit. A new widget's config is stored
        // only when the create button is pressed.
        if (isUpdate) {
            //need to call config store
            val disposable =
                getNewsListInteractor.storeWidgetConfig(widgetId, currentConfig)
                    .subscribe(
                        {
                            if (widgetType == NewsWidgetType.Widget4x3 || widgetType == NewsWidgetType.Widget4x1FONTANKA || widgetType == NewsWidgetType.Widget4x2FONTANKA) {
                                viewState.updateListWidgetUI(widgetId, list!!, currentConfig)
                            } else {
                                viewState.updateWidgetUI(widgetId, newsDetails, currentConfig)
                            }
                            // The update is rescheduled only after the store succeeds and only
                            // when the refresh rate changed.
                            if (shouldRescheduleUpdate) {
                                //reschedule update widget
                                NewsWidgetProvider.scheduleUpdateWidget(
                                    appContext, widgetId, widgetType,
                                    currentConfig.refreshRate
                                )
                            }
                        },
                        {
                            //error occurred
                        }
                    )
            addToComposite(disposable)
        }
    }


    fun onCreateButtonClicked() {
        // If no load has succeeded, the screen finishes with false and nothing is stored.
        if (!::currentConfig.isInitialized) {
            viewState.finish(false)
            return
        }

        val disposable =
            getNewsListInteractor.storeWidgetConfig(widgetId, currentConfig)
                .subscribe(
                    {
                        //config stored, schedule update and finish activity

                        //update widget
                        if (widgetType == NewsWidgetType.Widget4x3 || widgetType == NewsWidgetType.Widget4x1FONTANKA || widgetType == NewsWidgetType.Widget4x2FONTANKA) {
                            viewState.updateListWidgetUI(widgetId, list!!, currentConfig)
                        } else {
                            viewState.updateWidgetUI(widgetId, newsDetails, currentConfig)

                        }

                        // After creation the update is always scheduled, whether or not the rate
                        // changed.
                        NewsWidgetProvider.scheduleUpdateWidget(
                            appContext, widgetId, widgetType,
                            currentConfig.refreshRate
                        )
                        //finish Activity
                        viewState.finish(true)
                    },
                    {
                        //error occurred
                    }
                )
        addToComposite(disposable)
    }

    /**
     * Moxy calls this once, when a view first attaches to the presenter, so the data is loaded
     * once and not again for each new view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getWidgetData()
    }

}
