/*
 * Redraws one home-screen widget as a background WorkManager job. doWork reads the widget id and
 * the WidgetType constant name from the input data. updateWidget then gets an update strategy from
 * the type, loads data through the interactor, and fills fresh RemoteViews for the type's layout.
 * It pushes those views to AppWidgetManager. Any exception while loading or drawing returns retry,
 * so WorkManager schedules the job again, while bad input returns failure.
 */
package ru.fenroria.news.lib.weather.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

class UpdateWidgetWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        const val KEY_WIDGET_ID = "widget_id_key"
        const val KEY_WIDGET_TYPE = "widget_type_key"
        const val MIN_RETRY_DELAY = 15L * 60L
    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager,
                             widgetId: Int, widgetType: WidgetType): Result {
        // The strategy is obtained before the try block, so an exception thrown here is not turned
        // into a retry.
        val updateStrategy = widgetType.getUpdateStrategy(widgetId)

        val widgetDataInteractor = ((context.applicationContext as CoreApp).weatherFeatureComponent()
                as WeatherComponent).getWidgetDataInteractor()
        try {
            val widgetData = widgetDataInteractor.execute(widgetId, widgetType).blockingGet()
            val views = RemoteViews(context.packageName, widgetType.getViewRes())
            // The loading indicator is switched off on the new views before the data is drawn into
            // them.
            updateStrategy.showLoading(false, views)
            updateStrategy.updateWidgetUI(widgetData.data, widgetData.config, views, context)

            appWidgetManager.updateAppWidget(widgetId, views)
            return Result.success()
        } catch (e: Exception) {
            return Result.retry()
        }
    }

    override fun doWork(): Result {
        // 0 is the default when the key is absent and is treated as invalid input below.
        val widgetId = inputData.getInt(KEY_WIDGET_ID, 0)
        val widgetType = inputData.getString(KEY_WIDGET_TYPE)

        return if (widgetId != 0 && widgetType != null && widgetType.isNotEmpty()) {
            // valueOf needs the exact enum constant name, and an unknown name throws here, outside
            // updateWidget's try block.
            updateWidget(appContext, AppWidgetManager.getInstance(appContext), widgetId,
                    WidgetType.valueOf(widgetType))
        } else {
            // A missing id or type ends the work as failed without a retry.
            Result.failure()
        }
    }
}
