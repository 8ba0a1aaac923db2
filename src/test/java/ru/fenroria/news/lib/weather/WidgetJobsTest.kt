/*
 * Drives the weather and news home-screen widgets end to end, under Robolectric's shadow
 * AppWidgetManager and the backend served by PortalRule. place binds a widget id to a provider.
 * configure runs that id's configure activity until it finishes with RESULT_OK. onHomeScreen moves
 * the view the manager holds for the id into a fresh activity at a launcher-like size and
 * snapshots it. The weather test follows id 41 through refresh, opening the app, the update
 * broadcast and deletion, checking its WorkManager unique work, named by the id, along the way.
 * The news test places three sizes and follows a list row into the article screen.
 */
package ru.fenroria.news.lib.weather

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import java.time.Duration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.fenroria.news.PortalRule
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment
import ru.fenroria.news.lib.weather.presentation.appwidget.activity.NewsConfigureActivity
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider4x1
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider4x2
import ru.fenroria.news.lib.weather.presentation.appwidget.provider.NewsWidgetProvider4x3
import ru.fenroria.news.lib.weather.presentation.appwidget.view.NewsListWidgetService4x3
import ru.fenroria.news.lib.weather.presentation.di.WeatherComponent
import ru.fenroria.news.lib.weather.presentation.ui.activity.ConfigureActivity
import ru.fenroria.news.lib.weather.presentation.ui.activity.WeatherSettingsActivity
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment
import ru.fenroria.news.lib.weather.presentation.widget.provider.WeatherWidgetProvider4x2
import ru.fenroria.news.MainScreen
import ru.fenroria.news.awaitText
import ru.fenroria.news.clickText
import ru.fenroria.news.later
import ru.fenroria.news.snap
import ru.fenroria.news.tap
import ru.fenroria.news.texts
import ru.fenroria.news.waitFor

/**
 * The home-screen widgets as the launcher drives them through Robolectric's AppWidgetManager:
 * placed, configured in their configure activity, drawn at their size, refreshed, opening the app,
 * updated and deleted by the provider's broadcasts, and the news list's rows opening their article.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {

    /**
     * The annotation targets the getter because JUnit looks for a public rule member, which a
     * Kotlin property only exposes through its getter.
     */
    @get:Rule
    val portal = PortalRule()

    /**
     * Both are getters, so every use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = AppWidgetManager.getInstance(app)

    /** The launcher places a widget of the provider: a bound id. */
    private fun place(provider: Class<out AppWidgetProvider>, id: Int): ComponentName {
        val component = ComponentName(app, provider)
        // The provider is registered as installed before its id is bound, so the manager knows the
        // component the id points to.
        shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = component })
        shadowOf(widgets).bindAppWidgetId(id, component)
        return component
    }

    /** Opens the configure activity for the widget, waits for its preview, sets it up and taps "create". */
    private fun <A : AppCompatActivity> configure(activity: Class<A>, id: Int, setUp: (A) -> Unit = {}): ActivityController<A> {
        // The intent carries ACTION_APPWIDGET_CONFIGURE and the id, as a launcher sends them.
        // setup() drives create, start and resume, and visible() attaches the window, so views lay
        // out and take taps.
        val controller = Robolectric.buildActivity(activity,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().visible()
        val root = controller.get().window.decorView
        // The preview frame gets its child later than setup. Waiting for a child means the screen
        // has loaded before setUp touches it, and `?: 0` covers a layout that has no frame yet.
        waitFor { (root.findViewById<FrameLayout>(R.id.widgetPreview)?.childCount ?: 0) > 0 }
        later(300)
        snap(root, "widget-config-$id")
        setUp(controller.get())
        root.findViewById<Button>(R.id.createButton).tap()
        // Create only counts once the activity finishes, and RESULT_OK is what tells a launcher
        // that the widget may stay.
        waitFor { controller.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        // The controller is returned so each caller destroys the activity itself.
        return controller
    }

    /**
     * Shows a view the way the home screen shows the widget: in a window of its own, at the given
     * size in dp, on a dark wallpaper.
     */
    private fun onHomeScreen(view: View, widthDp: Int, heightDp: Int, name: String): View {
        // Sizes are given in dp and converted to pixels. At density 2.0, 288×160 dp becomes a
        // 576×320 px frame.
        val density = app.resources.displayMetrics.density
        // A bare Activity stands in for the launcher's window.
        val home = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        (view.parent as? ViewGroup)?.removeView(view)
        // A view can have only one parent, so it is first detached from any earlier home window.
        // Without that, addView here would throw.
        home.setContentView(FrameLayout(home).apply {
            setBackgroundColor(Color.DKGRAY)
            // A height of zero or less means wrap content.
            addView(view, FrameLayout.LayoutParams((widthDp * density).toInt(),
                if (heightDp > 0) (heightDp * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        later(300)
        snap(view, name)
        return view
    }

    /**
     * The unique work name is the id as text, so 41 looks up "41". get() blocks until the list is
     * ready.
     */
    private fun work(id: Int) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(id.toString()).get()

    @Test
    fun aWeatherWidgetIsConfiguredUpdatedAndDeleted() {
        val component = place(WeatherWidgetProvider4x2::class.java, 41)
        // With this flag, each update builds a new view object, so the `!==` checks below can tell
        // that an update landed.
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true)
        configure(ConfigureActivity::class.java, 41) { config ->
            // its city is picked from the city list
            config.findViewById<View>(R.id.city).tap()
            // Tapping the city starts the picker for a result. The captured intent is used both to
            // build the picker and to return its answer.
            val request = shadowOf(config).nextStartedActivity
            val picker = Robolectric.buildActivity(WeatherSettingsActivity::class.java, request).setup().visible()
            awaitText({ picker.get().window.decorView }, "Углич")
            picker.get().window.decorView.clickText("Углич")
            waitFor { picker.get().isFinishing }
            // The picker was built apart from the configure screen, so its result code is handed
            // back by hand, with no data intent.
            shadowOf(config).receiveResult(request, shadowOf(picker.get()).resultCode, null)
            awaitText({ config.findViewById(R.id.city) }, "Углич")
            // The picker was built here, so its lifecycle is ended here too.
            picker.pause().stop().destroy()
        }.destroy()
        val configured = onHomeScreen(shadowOf(widgets).getViewFor(41), 288, 160, "widget-weather-4x2")
        assertTrue(texts(configured).any { it.endsWith("Углич") })
        // Configuring leaves exactly one job for the id, still waiting to run.
        assertEquals(WorkInfo.State.ENQUEUED, work(41).single().state)

        // a tap on its refresh redraws it with fresh data, and so does the launcher's update broadcast
        configured.findViewById<View>(R.id.updateClickRegion).tap()
        // The refresh runs asynchronously; up to 15 seconds are allowed for a new view to replace
        // the drawn one.
        waitFor(15_000) { shadowOf(widgets).getViewFor(41) !== configured }
        val refreshed = onHomeScreen(shadowOf(widgets).getViewFor(41), 288, 160, "widget-weather-4x2-refreshed")
        assertTrue(texts(refreshed).any { it.endsWith("Углич") })

        // a tap on it opens the Weather tab on its city
        refreshed.findViewById<View>(R.id.title).tap()
        // The widget's tap starts an activity through the application. MainScreen wraps that
        // started intent.
        val tab = MainScreen(shadowOf(app).nextStartedActivity)
        val weather = tab.await<WeatherPagerFragment>()
        // The selected page must be the configured city, matched by the tab's text.
        waitFor { weather.requireView().findViewById<TabLayout>(R.id.tabLayout).let { it.getTabAt(it.selectedTabPosition)?.text == "Углич" } }
        tab.close()

        // The broadcast is shaped like the system's update: addressed to the provider, with the
        // ids in EXTRA_APPWIDGET_IDS.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(41)))
        waitFor(15_000) { shadowOf(widgets).getViewFor(41) !== refreshed }

        // removed from the home screen: its updates stop and its configuration goes
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 41))
        // `all` is also true for an empty list, so work that is gone entirely passes as well as
        // work that is cancelled.
        waitFor { work(41).all { it.state == WorkInfo.State.CANCELLED } }
    }

    @Test
    fun newsWidgetsShowTheNewsAndTheListOpensAnArticle() {
        // The same first headline is expected on all three sizes.
        val first = "Мост через Которосль откроют после ремонта к Новому году"
        // Each size gets its own id (51, 52, 53) and is configured with no extra setup.
        place(NewsWidgetProvider4x1::class.java, 51)
        configure(NewsConfigureActivity::class.java, 51).destroy()
        assertTrue(first in texts(onHomeScreen(shadowOf(widgets).getViewFor(51), 288, 80, "widget-news-4x1")))
        place(NewsWidgetProvider4x2::class.java, 52)
        configure(NewsConfigureActivity::class.java, 52).destroy()
        assertTrue(first in texts(onHomeScreen(shadowOf(widgets).getViewFor(52), 288, 160, "widget-news-4x2")))
        place(NewsWidgetProvider4x3::class.java, 53)
        configure(NewsConfigureActivity::class.java, 53).destroy()
        // The 4x3 widget is drawn 240 dp high, and its list is found inside the drawn view.
        val list = onHomeScreen(shadowOf(widgets).getViewFor(53), 288, 240, "widget-news-4x3")
            .findViewById<AdapterView<*>>(R.id.appwidgetListView)
        // its rows come from the list's RemoteViews service
        awaitText({ list }, first)

        // a tap on a row opens the app's launcher with the row's news id: the list's intent template
        // filled in by the row (Robolectric's list adapter doesn't mark its rows as collection
        // items, so they get no fill-in and the merge is made here)
        assertTrue(list.onItemClickListener != null)
        // The interactor's data for the 4x3 widget supplies the id of the first item, the one the
        // row's fill-in would add.
        val items = ((app as CoreApp).weatherFeatureComponent() as WeatherComponent).getNewsWidgetsInteractor().getData("Widget4x3")
        // The launch intent plus the item id extra stands for the template merged with the row.
        val open = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra(NewsListWidgetService4x3.ListRemoteViewsFactory.EXTRA_NEWS_ITEM_ID, items[0].id)
        val tab = MainScreen(open).apply { tap(ru.fenroria.news.R.id.action_news) }
        // the launcher opens the article a moment after it starts
        waitFor(20_000) {
            // Each poll advances the main looper by 200 ms, so delayed posts run and the article
            // can open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            tab.shown<NewsDetailsFragment>() != null
        }
        tab.close()
    }
}
