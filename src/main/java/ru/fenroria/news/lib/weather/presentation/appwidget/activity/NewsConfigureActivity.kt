/*
 * Sets up a news widget that has just been placed. It reads the widget id from the intent and
 * builds an instance of the widget's provider class by reflection. That instance reports which
 * NewsWidgetType it shows in the current region, and the matching configuration screen opens
 * through the injected Cicerone router. The result is a cancel carrying the id from the start, so
 * the host drops the widget if setup fails or the user backs out; only onConfigFinished switches
 * it to RESULT_OK.
 */
package ru.fenroria.news.lib.weather.presentation.appwidget.activity

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import javax.inject.Inject
import javax.inject.Named
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.databinding.ActivityWidgetConfigBinding
import ru.fenroria.news.lib.weather.presentation.appwidget.fragment.NewsConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider
import ru.fenroria.news.lib.weather.presentation.di.getComponent
import ru.fenroria.news.lib.weather.presentation.facade.screen.NewsWidgetConfig4x1
import ru.fenroria.news.lib.weather.presentation.facade.screen.NewsWidgetConfig4x2
import ru.fenroria.news.lib.weather.presentation.facade.screen.NewsWidgetConfig4x3
import ru.fenroria.news.lib.weather.presentation.facade.screen.NewsWidgetConfigFONTANKA4x1
import ru.fenroria.news.lib.weather.presentation.facade.screen.NewsWidgetConfigFONTANKA4x2

/**
 * The configure activity of the news widgets (APPWIDGET_CONFIGURE): opens the configuration
 * screen of the type the placed widget's provider shows in the current region, and answers
 * RESULT_OK once the configuration is stored.
 */
class NewsConfigureActivity : AppCompatActivity(), NewsConfigureWidgetFragment.ConfigurationListener {

    @Inject
    @field:Named("WidgetHolder")
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    @field:Named("WidgetRouter")
    lateinit var router: CustomRouter

    @Inject
    lateinit var preferencesFacade: PreferencesFacade

    private val navigator by lazy { AppNavigator(this, R.id.configFragment) }

    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before restored fragments
        // can reach them.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityWidgetConfigBinding.inflate(layoutInflater).root)
        // A missing intent or missing extras gives INVALID_APPWIDGET_ID, and the activity then
        // ends at the check below.
        widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        setResult(RESULT_CANCELED, resultIntent())
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // Runs only on the first creation; after a configuration change the fragment manager
        // restores the screen that was already shown.
        if (savedInstanceState == null) {
            val providerName = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId)?.provider?.className
            val provider = providerName?.let {
                // The instance exists only to call getWidgetType and needs a public no-argument
                // constructor. A failed lookup or construction, or a class that is not a
                // NewsWidgetProvider, yields null.
                runCatching { Class.forName(it).getDeclaredConstructor().newInstance() as? NewsWidgetProvider }.getOrNull()
            }
            if (provider == null) {
                finish()
                return
            }
            // The when has no else branch, so a new NewsWidgetType value needs a screen here
            // before this compiles. Example: NewsWidgetProvider4x1 in the FONTANKA region opens
            // NewsWidgetConfigFONTANKA4x1.
            val screen = when (provider.getWidgetType(preferencesFacade.currentRegionId)) {
                NewsWidgetType.Widget4x1 -> NewsWidgetConfig4x1(widgetId)
                NewsWidgetType.Widget4x2 -> NewsWidgetConfig4x2(widgetId)
                NewsWidgetType.Widget4x3 -> NewsWidgetConfig4x3(widgetId)
                NewsWidgetType.Widget4x1FONTANKA -> NewsWidgetConfigFONTANKA4x1(widgetId)
                NewsWidgetType.Widget4x2FONTANKA -> NewsWidgetConfigFONTANKA4x2(widgetId)
            }
            router.newRootScreen(screen)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is attached only between onResumeFragments and onPause; a router command
        // sent while it is detached, such as newRootScreen in onCreate, waits in the holder until
        // then.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onConfigFinished() {
        setResult(RESULT_OK, resultIntent())
        finish()
    }

    private fun resultIntent() = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
}
