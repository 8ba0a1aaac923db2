/*
 * Removes stored data for a batch of home-screen widget ids as a background WorkManager job.
 * doWork reads the id array from the input data, and deleteWidget gets the remove interactor from
 * the app's weather component and runs it once per id. Failures for single ids are swallowed, so
 * the job reports success in every case.
 */
package ru.fenroria.news.lib.weather.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent

class DeleteWidgetWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        const val KEY_WIDGET_ID = "widget_id_key"
    }

    @SuppressLint("CheckResult")
    private fun deleteWidget(context: Context, widgetIds: IntArray): Result {
        // The application context must be a CoreApp whose weather component is a WeatherComponent,
        // or these casts throw ClassCastException.
        val removeWidgetDataInteractor = ((context.applicationContext as CoreApp).weatherFeatureComponent()
                as WeatherComponent).removeWidgetDataInteractor()
        widgetIds.forEach { id ->
            try {
                // blockingGet waits on the worker's background thread, and a failure for one id is
                // caught so the remaining ids are still processed.
                removeWidgetDataInteractor.execute(id).blockingGet()
            } catch (e: Exception) {
                // do nothing
            }
        }
        return Result.success()
    }

    override fun doWork(): Result {
        val idsToRemove = inputData.getIntArray(KEY_WIDGET_ID)
        // A missing or empty id array returns success without touching the component.
        return if (idsToRemove != null && idsToRemove.isNotEmpty()) {
            deleteWidget(appContext, idsToRemove)
        } else {
            Result.success()
        }
    }
}
