/*
 * Runs one scheduled refresh of a news widget synchronously on WorkManager's background thread. It
 * reads the id and type from the input data, blocks on the interactor's load, then draws through
 * NewsWidgetProvider.showWidgetData.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.worker

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider

/**
 * The periodic update of one news widget (scheduled by NewsWidgetProvider.scheduleUpdateWidget):
 * loads the news and pushes fresh RemoteViews; a load or render error asks WorkManager to retry.
 */
class NewsWidgetUpdateWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        const val KEY_WIDGET_ID = "widget_id_key"
        const val KEY_WIDGET_TYPE = "widget_type_key"
    }

    override fun doWork(): Result {
        val widgetId = inputData.getInt(KEY_WIDGET_ID, 0)
        val widgetType = inputData.getString(KEY_WIDGET_TYPE)
        // 0 is the default when the id is absent; missing input fails for good instead of
        // retrying.
        if (widgetId == 0 || widgetType.isNullOrEmpty()) {
            return Result.failure()
        }
        return try {
            val widgetData = NewsWidgetProvider.getNewsWidgetsInteractor(appContext)
                .loadNewsWidgetData(widgetId, NewsWidgetType.valueOf(widgetType))
                .blockingGet()
            NewsWidgetProvider.showWidgetData(appContext, AppWidgetManager.getInstance(appContext), widgetId, widgetData)
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
