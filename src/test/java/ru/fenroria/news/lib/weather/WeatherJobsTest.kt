/*
 * Drives the Weather tab through MainScreen and checks the forecast pager and the city settings
 * against the portal rule's weather data. openWeatherTab waits until the pager has city tabs, and
 * cities() reads their titles in order; tests use it to see list changes reach the pager. The city
 * settings activity is built separately from the intent the tab started, and its controller is
 * ended at the close of that test. Each snap call follows a short wait so that the screen has
 * settled.
 */
package ru.fenroria.news.lib.weather

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.fenroria.news.PortalRule
import ru.fenroria.news.lib.weather.presentation.ui.activity.WeatherSettingsActivity
import ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment
import ru.fenroria.news.MainScreen
import ru.fenroria.news.allTexts
import ru.fenroria.news.awaitText
import ru.fenroria.news.clickText
import ru.fenroria.news.drag
import ru.fenroria.news.later
import ru.fenroria.news.rowWith
import ru.fenroria.news.snap
import ru.fenroria.news.tap
import ru.fenroria.news.texts
import ru.fenroria.news.waitFor

/**
 * The Weather tab's jobs from the launcher against the stub portal's weather data: the forecast
 * pager of the region's cities and the city list (add by search, remove, reorder).
 */
@RunWith(RobolectricTestRunner::class)
class WeatherJobsTest {

    @get:Rule
    val portal = PortalRule()

    /**
     * Set only by openWeatherTab.
     */
    private lateinit var tab: MainScreen

    @After
    fun close() {
        // Skips closing when a test failed before the tab was opened.
        if (::tab.isInitialized) tab.close()
    }

    private fun Fragment.texts() = texts(requireView())

    private fun WeatherPagerFragment.cities(): List<String> {
        val tabs = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Titles in tab order, which is the order the pager shows the cities in.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    private fun openWeatherTab(): WeatherPagerFragment {
        tab = MainScreen().apply { tap(ru.fenroria.news.R.id.action_weather) }
        val weather = tab.await<WeatherPagerFragment>()
        // Cities arrive asynchronously, and an empty tab layout means they haven't come yet.
        waitFor { weather.cities().isNotEmpty() }
        return weather
    }

    @Test
    fun thePagerShowsEachCitysCurrentWeatherAndItsDays() {
        val weather = openWeatherTab()
        // The region's four cities, in the portal's order.
        assertEquals(listOf("Ярославль", "Рыбинск", "Переславль-Залесский", "Углич"), weather.cities())
        // the current weather of the first city heads the list, then its days
        waitFor { weather.texts().containsAll(listOf("−6°", "Ощущается как −11°", "облачно, небольшой снег", "84%")) }
        later(300)
        snap(weather.requireView(), "weather-tab")
        // a tap opens its details
        weather.requireView().clickText("Ощущается как −11°")
        // The details load asynchronously, and the sunrise time shows once they are in.
        awaitText({ weather.requireView() }, "Восход 08:59")
        snap(weather.requireView(), "weather-tab-details")
        // the first day is open: its night, morning, day and evening
        val days = allTexts(weather.requireView())
        // The day names, the parts of the day and their temperatures all have to be present.
        assertTrue(days.containsAll(listOf("Сегодня", "Завтра", "Ночь", "Утро", "День", "Вечер", "−9°", "−7°", "−5°", "−8°")))

        // Tapping the second city's tab moves the pager to its forecast.
        weather.requireView().clickText("Рыбинск")
        waitFor { weather.texts().containsAll(listOf("−8°", "Ощущается как −13°", "пасмурно, снег", "86%")) }
    }

    @Test
    fun citiesAreAddedBySearchRemovedAndReordered() {
        val weather = openWeatherTab()
        weather.requireView().clickText("Выбор города")
        // The tap starts WeatherSettingsActivity by intent. Robolectric only records that intent,
        // so the test builds the activity from it and makes it visible.
        val controller = Robolectric.buildActivity(WeatherSettingsActivity::class.java,
            shadowOf(tab.activity).nextStartedActivity).setup().visible()
        val settings = controller.get()
        // The settings activity holds exactly one CityListFragment.
        val cityList = settings.supportFragmentManager.fragments.filterIsInstance<CityListFragment>().single()
        val toolbar = settings.findViewById<Toolbar>(R.id.toolbar)
        waitFor { cityList.texts().containsAll(listOf("Углич", "−7°")) }
        later(300)
        snap(toolbar, "city-list")

        // add by search
        toolbar.clickText("Поиск")
        // The search item's action view is a SearchView, and its inner text field receives the
        // query.
        val searchItem = toolbar.menu.findItem(R.id.search)
        val query = (searchItem.actionView as SearchView).findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        query.tap()
        // A partial query is enough for the matching city to be listed.
        query.setText("моск")
        // Each poll lets pending work run, which gives the search time to return.
        waitFor {
            later(100)
            "Москва" in cityList.texts()
        }
        snap(toolbar, "city-search")
        cityList.requireView().clickText("Москва")
        // Picking a result adds the city and collapses the search view.
        waitFor { "Москва" in cityList.texts() && !searchItem.isActionViewExpanded }
        // The added city reaches the pager as the last tab.
        waitFor { weather.cities() == listOf("Ярославль", "Рыбинск", "Переславль-Залесский", "Углич", "Москва") }
        // its weather has come, so no refresh of the list meets the drag
        waitFor { "−3°" in cityList.texts() }

        // in edit mode: drag Uglich by its handle above Pereslavl, then remove Moscow (only the
        // cities the reader added can go)
        toolbar.clickText("Правка")
        val list = cityList.requireView().findViewById<RecyclerView>(R.id.cityRecyclerView)
        later(300)
        snap(toolbar, "city-list-edit")
        // Drags the handle up by four thirds of a row's height, e.g. −120 px for a 90 px row. That
        // passes one row, so the fourth city becomes third.
        list.rowWith("Углич").findViewById<View>(R.id.editIcon).drag(-list.rowWith("Углич").height * 4 / 3)
        // The new order reaches the pager while the list is still in edit mode.
        waitFor { weather.cities() == listOf("Ярославль", "Рыбинск", "Углич", "Переславль-Залесский", "Москва") }
        list.rowWith("Москва").findViewById<View>(R.id.deleteIcon).tap()
        // leaving edit mode, then the screen, carries the removal out
        toolbar.clickText("Готово")
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.tap()
        assertTrue(settings.isFinishing)
        waitFor { weather.cities() == listOf("Ярославль", "Рыбинск", "Углич", "Переславль-Залесский") }
        // The activity was built outside MainScreen, so its lifecycle is ended here.
        controller.pause().stop().destroy()
    }

    /** Drags the view by dy pixels as a finger does: down on it, moved in steps, lifted. */
    private fun View.drag(dy: Int) {
        // Window coordinates of the view's top-left corner.
        val at = IntArray(2).also { getLocationInWindow(it) }
        val x = at[0] + width / 2f
        val y = at[1] + height / 2f
        // The drag starts at the view's center and moves only vertically.
        drag(x, y, x, y + dy)
    }
}
