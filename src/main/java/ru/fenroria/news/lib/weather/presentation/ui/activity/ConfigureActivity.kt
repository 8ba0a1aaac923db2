/*
 * Sets up a newly placed weather widget by mapping its provider's class name to a configuration
 * screen and opening that screen through the injected Cicerone router. The result is a cancel
 * carrying the widget id from the start. The configuration fragment calls onConfigFinished, which
 * switches the result to RESULT_OK. The navigator is attached only while the activity is resumed.
 */
package ru.fenroria.news.lib.weather.presentation.ui.activity

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import javax.inject.Inject
import javax.inject.Named
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.databinding.ActivityWidgetConfigBinding
import ru.fenroria.news.lib.weather.presentation.di.getComponent
import ru.fenroria.news.lib.weather.presentation.facade.screen.WidgetConfig2x1
import ru.fenroria.news.lib.weather.presentation.facade.screen.WidgetConfig4x1
import ru.fenroria.news.lib.weather.presentation.facade.screen.WidgetConfig4x1Info
import ru.fenroria.news.lib.weather.presentation.facade.screen.WidgetConfig4x2
import ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider2x1
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider4x1
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider4x1Info
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider4x2

/**
 * The configure activity of the weather widgets (APPWIDGET_CONFIGURE): opens the configuration
 * screen of the placed widget's size and answers RESULT_OK once the configuration is stored;
 * backing out leaves RESULT_CANCELED, so the launcher drops the widget.
 */
class ConfigureActivity : AppCompatActivity(), ConfigureWidgetFragment.ConfigurationListener {

    @Inject
    @field:Named("WidgetHolder")
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    @field:Named("WidgetRouter")
    lateinit var router: CustomRouter

    private val navigator by lazy { AppNavigator(this, R.id.configFragment) }

    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields are set before restored fragments
        // can use them.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityWidgetConfigBinding.inflate(layoutInflater).root)
        widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Set before any early finish, so an invalid id or an unknown provider also reports a
        // cancel with the id.
        setResult(RESULT_CANCELED, resultIntent())
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // Skipped on recreation, because the fragment manager restores the screen already shown.
        if (savedInstanceState == null) {
            val provider = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId)?.provider?.className
            // Matches the exact class name; a subclass or any other provider maps to null and the
            // activity closes. Example: WeatherWidgetProvider4x2 opens WidgetConfig4x2.
            val screen = when (provider) {
                WeatherWidgetProvider2x1::class.java.name -> WidgetConfig2x1(widgetId)
                WeatherWidgetProvider4x1::class.java.name -> WidgetConfig4x1(widgetId)
                WeatherWidgetProvider4x1Info::class.java.name -> WidgetConfig4x1Info(widgetId)
                WeatherWidgetProvider4x2::class.java.name -> WidgetConfig4x2(widgetId)
                else -> null
            }
            if (screen == null) {
                finish()
                return
            }
            // Cicerone holds this command until onResumeFragments sets the navigator.
            router.newRootScreen(screen)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is removed before super.onPause, so no navigation happens while paused;
        // later commands wait for the next resume.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onConfigFinished() {
        setResult(RESULT_OK, resultIntent())
        finish()
    }

    /**
     * The host reads EXTRA_APPWIDGET_ID from the result to learn which widget it concerns.
     */
    private fun resultIntent() = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
}
