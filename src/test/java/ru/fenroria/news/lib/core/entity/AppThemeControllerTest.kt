/*
 * Checks AppThemeController against SharedPreferences and AppCompatDelegate's process-wide default
 * night mode. Each step builds a new controller on the same preferences, so only persisted state
 * carries over from one step to the next.
 */
package ru.fenroria.news.lib.core.entity

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("theme_test", Context.MODE_PRIVATE)

    /** A first start follows the system theme; a chosen theme is applied and kept. */
    @Test
    fun firstStartFollowsTheSystemAndTheChoiceIsKept() {
        // With nothing stored, init leaves the default theme, which maps to following the system.
        AppThemeController(prefs).init(context)
        assertEquals(AppTheme.DEFAULT, AppThemeController(prefs).currentAppTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // Setting a theme applies its night mode at once, without another init.
        AppThemeController(prefs).setCurrentAppTheme(AppTheme.DARK)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new controller followed by init stands for a restart and must read DARK back.
        val restarted = AppThemeController(prefs)
        restarted.init(context)
        assertEquals(AppTheme.DARK, restarted.currentAppTheme)
    }
}
