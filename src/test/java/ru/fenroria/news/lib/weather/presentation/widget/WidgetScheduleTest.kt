/*
 * Checks the two providers' static scheduleUpdateWidget against a real WorkManager. Each widget id
 * gets one unique work named by the id. Scheduling again for the same id keeps the same work id.
 * Weather and news widgets enqueue different worker classes, told apart by the tag WorkManager
 * adds with the worker's class name.
 */
package ru.fenroria.news.lib.weather.presentation.widget

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider
import ru.fenroria.news.lib.weather.presentation.appwidget.worker.NewsWidgetUpdateWorker
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider

/**
 * The widgets' update rules: one periodic update per widget, named by its id, rescheduled in
 * place when its refresh rate changes and cancelled with the widget.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetScheduleTest {

    private lateinit var context: Context
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // getInstance throws IllegalStateException when WorkManager has not been initialised. It
        // is then initialised once with a default configuration and fetched again.
        workManager = try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context, Configuration.Builder().build())
            WorkManager.getInstance(context)
        }
    }

    /**
     * Looks up the unique work named by the id as text and blocks until the list is ready.
     */
    private fun work(widgetId: Int) = workManager.getWorkInfosForUniqueWork(widgetId.toString()).get()

    @Test
    fun weatherWidgetKeepsOneUpdateRescheduledInPlace() {
        WeatherWidgetProvider.scheduleUpdateWidget(context, 7, WidgetType.Widget4x2, 3600)
        val first = work(7).single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)

        // Rescheduling with a new rate (3600, then 900) must still leave a single entry.
        WeatherWidgetProvider.scheduleUpdateWidget(context, 7, WidgetType.Widget4x2, 900)
        val again = work(7).single()
        // An equal work id means the request was updated in place. A cancel-and-replace would show
        // a new id.
        assertEquals(first.id, again.id)
        assertTrue(again.tags.contains(UpdateWidgetWorker::class.java.name))
    }

    @Test
    fun newsWidgetUpdateRunsItsOwnWorker() {
        NewsWidgetProvider.scheduleUpdateWidget(context, 8, NewsWidgetType.Widget4x3, 3600)
        val info = work(8).single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertTrue(info.tags.contains(NewsWidgetUpdateWorker::class.java.name))
    }
}
