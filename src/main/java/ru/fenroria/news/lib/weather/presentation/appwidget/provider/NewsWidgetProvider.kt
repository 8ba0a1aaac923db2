/*
 * Serves as the shared AppWidgetProvider for every news widget size. On an update or an
 * update-icon broadcast it shows the loading state, loads the widget's data through
 * GetNewsWidgetsInteractor and draws it with the strategy of the subclass's NewsWidgetType. The
 * companion holds the steps that NewsWidgetUpdateWorker and the configuration flow also need:
 * scheduling the periodic update, drawing loaded data and reaching the interactor. Deleting a
 * widget cancels its work and removes its stored configuration.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetData
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.appwidget.worker.NewsWidgetUpdateWorker
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent

/**
 * Broadcast action of the news widgets' update icon; onReceive refreshes the one widget named by
 * EXTRA_WIDGET_ID.
 */
const val ACTION_UPDATE_NEWS_WIDGET = "news_widget_update_key"
/**
 * A broadcast without this extra is read as widget id 0.
 */
const val EXTRA_WIDGET_ID = "widget_id"

/**
 * Base of the news home-screen widgets: each size names the NewsWidgetType it shows (region 478
 * has its own variants). Updates load the news list and draw it through the type's strategy;
 * periodic updates run in NewsWidgetUpdateWorker.
 */
abstract class NewsWidgetProvider : AppWidgetProvider() {

    companion object {

        /**
         * Keys the periodic work by widget id (as the weather widgets do), so calling this again
         * for the same widget replaces its schedule. refreshRate is in seconds.
         */
        fun scheduleUpdateWidget(
            context: Context,
            widgetId: Int,
            widgetType: NewsWidgetType,
            refreshRate: Int
        ) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // WorkManager raises periods below 15 minutes to 15 minutes, so refreshRate 600 runs
            // every 15 minutes and 3600 runs every hour. A retry waits longer each time, linearly:
            // 15, 30, then 45 minutes. The type is stored as a string, and the worker rebuilds it
            // with valueOf.
            val request = PeriodicWorkRequest.Builder(
                NewsWidgetUpdateWorker::class.java,
                refreshRate.toLong(),
                TimeUnit.SECONDS
            )
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 15L * 60, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        NewsWidgetUpdateWorker.KEY_WIDGET_ID to widgetId,
                        NewsWidgetUpdateWorker.KEY_WIDGET_TYPE to widgetType.toString()
                    )
                )
                .build()
            // The unique name is just the id, for example "42" for widget 42; onDeleted cancels
            // the work under that same name.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(widgetId.toString(), ExistingPeriodicWorkPolicy.UPDATE, request)
        }

        /**
         * Draws the loaded news on the widget with the strategy of the stored widget type: the
         * list types get the whole list, the others the first item.
         */
        fun showWidgetData(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int, widgetData: NewsWidgetData) {
            val widgetType = widgetData.config.widgetType
            // The strategy comes from the type stored in the data's config, not from the region
            // that is current now.
            val updateStrategy = widgetType.getUpdateStrategy(widgetId)
            val views = RemoteViews(context.packageName, widgetType.viewRes)
            // A new RemoteViews starts from the plain layout, so the progress is hidden and the
            // icon shown explicitly.
            updateStrategy.showLoading(false, views)
            val list = widgetData.data.orEmpty()
            // Widget4x1 and Widget4x2 take the else branch and draw only the first item; null data
            // counts as an empty list.
            if (isListWidget(widgetType)) {
                updateStrategy.updateListWidgetUI(list, widgetData.config, views, context)
                appWidgetManager.updateAppWidget(widgetId, views)
                // This runs after the full update, so the list's adapter intent is set before its
                // factory is told to reload rows.
                updateStrategy.notifyAppWidgetViewDataChanged(widgetId, appWidgetManager)
            } else {
                updateStrategy.updateWidgetUI(list.firstOrNull() ?: NewsWidgetData.empty(), widgetData.config, views, context)
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }

        /**
         * Casts the application to CoreApp and its weather component to WeatherComponent; any
         * other application or component throws ClassCastException.
         */
        fun getNewsWidgetsInteractor(context: Context): GetNewsWidgetsInteractor =
            ((context.applicationContext as CoreApp).weatherFeatureComponent() as WeatherComponent)
                .getNewsWidgetsInteractor()

        private fun isListWidget(widgetType: NewsWidgetType) =
            widgetType == NewsWidgetType.Widget4x3 || widgetType == NewsWidgetType.Widget4x1FONTANKA ||
                    widgetType == NewsWidgetType.Widget4x2FONTANKA
    }

    /**
     * The widget type this provider shows in the given region.
     */
    abstract fun getWidgetType(regionId: Int): NewsWidgetType

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { updateWidget(context, appWidgetManager, it) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Only the update-icon action is handled here; every other broadcast goes to
        // AppWidgetProvider, which dispatches onUpdate and onDeleted.
        if (intent.action == ACTION_UPDATE_NEWS_WIDGET) {
            updateWidget(context, AppWidgetManager.getInstance(context), intent.getIntExtra(EXTRA_WIDGET_ID, 0))
        } else {
            super.onReceive(context, intent)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val workManager = WorkManager.getInstance(context.applicationContext)
        val interactor = getNewsWidgetsInteractor(context)
        appWidgetIds.forEach {
            // Cancels the work under the same name scheduleUpdateWidget used; the result and any
            // error of the config removal are ignored.
            workManager.cancelUniqueWork(it.toString())
            interactor.removeWidgetConfig(it).subscribe({}, {})
        }
    }

    /**
     * Shows the loading state at once, then loads the news and keeps the broadcast alive with
     * goAsync until the result is drawn; on error the last shown data stays.
     */
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        val interactor = getNewsWidgetsInteractor(context)
        // The type follows the current region, so a region change alters the layout at the next
        // update.
        val widgetType = getWidgetType(interactor.getCurrentRegionId())
        val updateStrategy = widgetType.getUpdateStrategy(widgetId)
        val loadingViews = RemoteViews(context.packageName, widgetType.viewRes)
        updateStrategy.showLoading(true, loadingViews)
        // partiallyUpdateAppWidget merges into the views already shown, so the list and texts stay
        // while the icon and progress swap.
        appWidgetManager.partiallyUpdateAppWidget(widgetId, loadingViews)

        // goAsync lets the load complete after onReceive returns; each callback below calls finish
        // to release the broadcast.
        val pending = goAsync()
        interactor.loadNewsWidgetData(widgetId, widgetType)
            .subscribe({ widgetData ->
                showWidgetData(context, appWidgetManager, widgetId, widgetData)
                pending?.finish()
            }, {
                val errorViews = RemoteViews(context.packageName, widgetType.viewRes)
                updateStrategy.showLoading(false, errorViews)
                appWidgetManager.partiallyUpdateAppWidget(widgetId, errorViews)
                pending?.finish()
            })
    }
}
