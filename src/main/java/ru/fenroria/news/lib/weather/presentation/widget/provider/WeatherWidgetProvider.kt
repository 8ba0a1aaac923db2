/*
 * Base AppWidgetProvider for the weather widgets. Each subclass supplies a WidgetType, which picks
 * the layout and the update strategy that draws into RemoteViews. Refreshes come from system
 * onUpdate calls or from the ACTION_UPDATE_WIDGET broadcast. Both paths show a loading state,
 * fetch widget data on a background thread through the widget data interactor, redraw the widget,
 * and then reschedule a periodic UpdateWidgetWorker keyed by the widget id. Deleting widgets
 * cancels that keyed work and enqueues a DeleteWidgetWorker, while resizing only redraws through
 * the strategy.
 */
package ru.fenroria.news.lib.weather.presentation.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import java.util.concurrent.TimeUnit

import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent
import ru.fenroria.news.lib.weather.presentation.widget.DeleteWidgetWorker
import ru.fenroria.news.lib.weather.presentation.widget.UpdateWidgetWorker
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

/**
 * Intent action that onReceive intercepts to refresh a single widget, whose id it reads from
 * EXTRA_WIDGET_ID.
 */
const val ACTION_UPDATE_WIDGET = "weather_widget_update_key"
const val EXTRA_WIDGET_ID = "widget_id"
const val EXTRA_WIDGET_CITY = "widget_city"

abstract class WeatherWidgetProvider : AppWidgetProvider() {

    companion object {

        /**
         * Schedules repeating refreshes for one widget; refreshRate is in seconds, and each run
         * needs a connected network.
         */
        fun scheduleUpdateWidget(
            context: Context,
            widgetId: Int,
            widgetType: WidgetType,
            refreshRate: Int
        ) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val test = PeriodicWorkRequest.Builder(
                UpdateWidgetWorker::class.java,
                refreshRate.toLong(),
                TimeUnit.SECONDS
            )
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    15L * 60,
                    TimeUnit.SECONDS
                )
                .setInputData(
                    workDataOf(
                        "widget_id_key" to widgetId,
                        "widget_type_key" to widgetType.toString()
                    )
                )
                .build()

            // The unique name is the widget id, so repeated calls for one widget keep a single
            // periodic job, which UPDATE changes in place; deleteWidget cancels it by the same
            // name.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(
                    widgetId.toString(),
                    ExistingPeriodicWorkPolicy.UPDATE,
                    test
                )
        }
    }

    abstract fun getWidgetType(): WidgetType

    /**
     * Stops each widget's periodic refresh, then hands the whole id array to one
     * DeleteWidgetWorker run.
     */
    private fun deleteWidget(context: Context, widgetIds: IntArray) {

        val workManager = WorkManager.getInstance(context.applicationContext)
        widgetIds.forEach {
            workManager.cancelUniqueWork(it.toString())
        }
        val oneTimeRequest = OneTimeWorkRequest
            .Builder(DeleteWidgetWorker::class.java)
            .setInputData(workDataOf("widget_id_key" to widgetIds))
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueue(oneTimeRequest)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        val minWidth: Int =
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minHeight: Int =
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val maxWidth: Int =
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val maxHeight: Int =
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val updateStrategy = getWidgetType().getUpdateStrategy(appWidgetId)
        val views = RemoteViews(context.packageName, getWidgetType().getViewRes())
        // Passes the width-to-height ratio plus 0.5; for example, minWidth 250 and minHeight 110
        // give about 2.27 + 0.5 = 2.77.
        updateStrategy.resizeWidgetUI(
            (minWidth / minHeight.toFloat()) + 0.5,
            minWidth,
            views,
            context
        )
        // A partial update leaves the widget's other views as they are and applies only what
        // resizeWidgetUI set.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        deleteWidget(context, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_UPDATE_WIDGET) {
            // If the extra is missing, the id falls back to 0.
            val widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, 0)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            updateWidget(context, appWidgetManager, widgetId, false)

        } else {
            super.onReceive(context, intent)
        }
    }

    /**
     * Does not call super; each id gets its own delayed asynchronous refresh.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { widgetId ->
            updateWidget(context, appWidgetManager, widgetId, false)
        }
    }

    /**
     * When instantUpdate is false, the fetch waits one second first; both callers here pass false.
     */
    protected fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int,
        instantUpdate: Boolean = true
    ) {
        val updateStrategy = getWidgetType().getUpdateStrategy(widgetId)


        val appl = context.applicationContext
        // Requires the application to be a CoreApp whose weather component is a WeatherComponent;
        // otherwise the casts throw.
        val weatherComponent =
            ((appl as CoreApp).weatherFeatureComponent() as WeatherComponent).getWidgetDataInteractor()
        val views = RemoteViews(
            context.packageName,
            getWidgetType().getViewRes()
        )
        // Shows the loading indicator at once, before the background fetch starts.
        updateStrategy.showLoading(true, views)
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)

        // Keeps the broadcast alive after this method returns; each result branch below calls
        // finish once.
        val pending = goAsync()
        Thread {
            if (!instantUpdate) {
                Thread.sleep(1000)
            }
            weatherComponent
                .execute(widgetId, getWidgetType())
                .subscribe({ widget ->
                    val newSuccessView = RemoteViews(
                        context.packageName,
                        getWidgetType().getViewRes()
                    )
                    updateStrategy.showLoading(false, newSuccessView)
                    updateStrategy.updateWidgetUI(widget.data, widget.config, newSuccessView, context)
                    // A full update replaces the layout, and the interval is then rescheduled from
                    // the fetched config so that a changed refresh rate or type takes effect.
                    appWidgetManager.updateAppWidget(widgetId, newSuccessView)
                    scheduleUpdateWidget(
                        context,
                        widgetId,
                        widget.config.widgetType,
                        widget.config.refreshRate
                    )
                    pending?.finish()
                }, {
                    // On error only the loading indicator is hidden; the previous weather content
                    // stays and no refresh is scheduled.
                    val newErrorView = RemoteViews(
                        context.packageName,
                        getWidgetType().getViewRes()
                    )
                    updateStrategy.showLoading(false, newErrorView)
                    appWidgetManager.partiallyUpdateAppWidget(widgetId, newErrorView)
                    pending?.finish()
                })
        }.start()
    }
}
