/*
 * Runs AppRateControllerImpl over SharedPreferences-backed storage with version 1.0 and a stub
 * logger. The Screen callback records, in order, which views the controller asks for. A test
 * counts launches with onAppStart, binds a screen and presses the positive or negative button to
 * move from the question to the rate or report screen. Controllers and configs built afresh on the
 * same preferences then show what was persisted.
 */
package ru.fenroria.news.lib.core.apprate

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.fenroria.news.lib.core.apprate.logger.AppRateLoggerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRateControllerTest {

    /**
     * Shared by every controller built within a test, so later controllers read what earlier ones
     * wrote.
     */
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("app_rate_test", Context.MODE_PRIVATE)

    private class Screen : AppRateController.ViewCallback {
        val shown = mutableListOf<String>()
        // Only hiding is recorded; showing the card leaves no entry.
        override fun showAppRate(isVisible: Boolean) { if (!isVisible) shown.add("hidden") }
        override fun showInitScreen() { shown.add("question") }
        override fun showRateScreen() { shown.add("rate") }
        override fun showReportScreen() { shown.add("report") }
    }

    private fun controller(): AppRateControllerImpl =
        AppRateControllerImpl(DefaultAppRateConfig(AppRateStorageImpl(prefs), "1.0"), AppRateLoggerStub())

    /** After the launches of a new install are used up, the card asks, then offers the store. */
    @Test
    fun cardAsksAfterLaunchesAndRatingSendsToStore() {
        val controller = controller()
        // Three launches make the card eligible here, while one does not, as the second test
        // shows.
        repeat(3) { controller.onAppStart() }
        var rated = 0
        controller.setListener(object : AppRateController.Listener {
            override fun onRate() { rated++ }
            override fun onReport() {}
        })
        val screen = Screen()
        controller.onBind(screen)
        // The first positive answer moves from the question to the rate screen. The second rates:
        // it calls the listener once and hides the card.
        controller.onPositiveButtonClicked()
        controller.onPositiveButtonClicked()

        assertEquals(listOf("question", "rate", "hidden"), screen.shown)
        assertEquals(1, rated)
        // Rated: the next prompt is a month away, so a new session shows nothing.
        assertTrue(AppRateStorageImpl(prefs).bundle!!.firstAppRateWasShown)
        val next = Screen()
        // A fresh controller with one more launch stands for the next session.
        controller().apply { onAppStart(); onBind(next) }
        assertEquals(listOf("hidden"), next.shown)
    }

    @Test
    fun cardStaysHiddenWhileLaunchesRemain() {
        val controller = controller()
        controller.onAppStart()
        val screen = Screen()
        controller.onBind(screen)
        assertEquals(listOf("hidden"), screen.shown)
    }

    @Test
    fun dislikeLeadsToReportAndRefusingHidesTheCard() {
        val controller = controller()
        repeat(3) { controller.onAppStart() }
        val screen = Screen()
        controller.onBind(screen)
        // The first negative answer leads to the report screen. The second refuses and hides the
        // card.
        controller.onNegativeButtonClicked()
        controller.onNegativeButtonClicked()
        assertEquals(listOf("question", "report", "hidden"), screen.shown)
        // A new config on the same preferences confirms that the refusal was stored.
        assertFalse(DefaultAppRateConfig(AppRateStorageImpl(prefs), "1.0").shouldShowAppRateScreen())
    }
}
