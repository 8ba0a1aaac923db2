package ru.fenroria.news.lib.weather

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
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
import ru.fenroria.news.lib.weather.presentation.ui.adapter.DragAndDropAdapter
import ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment
import ru.fenroria.news.MainScreen
import ru.fenroria.news.clickText
import ru.fenroria.news.rowWith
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

    private lateinit var tab: MainScreen

    @After
    fun close() {
        if (::tab.isInitialized) tab.close()
    }

    private fun Fragment.texts() = texts(requireView())

    private fun WeatherPagerFragment.cities(): List<String> {
        val tabs = requireView().findViewById<TabLayout>(R.id.tabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    private fun openWeatherTab(): WeatherPagerFragment {
        tab = MainScreen().apply { tap(ru.fenroria.news.R.id.action_weather) }
        val weather = tab.await<WeatherPagerFragment>()
        waitFor { weather.cities().isNotEmpty() }
        return weather
    }

    @Test
    fun thePagerShowsEachCitysCurrentWeatherAndItsDays() {
        val weather = openWeatherTab()
        assertEquals(listOf("Ярославль", "Рыбинск", "Переславль-Залесский", "Углич"), weather.cities())
        // the current weather of the first city, then its days, each with its night, morning, day and evening
        waitFor { weather.texts().containsAll(listOf("−6°", "Ощущается как −11°", "облачно, небольшой снег", "84%")) }
        val now = weather.texts()
        assertTrue(now.any { it.startsWith("Восход 08:59") })
        assertTrue(now.containsAll(listOf("Сегодня", "Завтра", "Ночь", "Утро", "День", "Вечер", "−9°", "−7°", "−5°", "−8°")))

        weather.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(weather.texts().containsAll(listOf("−8°", "Ощущается как −13°", "пасмурно, снег", "86%")))
    }

    @Test
    fun citiesAreAddedBySearchRemovedAndReordered() {
        val weather = openWeatherTab()
        shadowOf(tab.activity).clickMenuItem(R.id.city_list)
        val controller = Robolectric.buildActivity(WeatherSettingsActivity::class.java,
            shadowOf(tab.activity).nextStartedActivity).setup().visible()
        val settings = controller.get()
        val cityList = settings.supportFragmentManager.fragments.filterIsInstance<CityListFragment>().single()
        waitFor { cityList.texts().containsAll(listOf("Углич", "−7°")) }

        // add by search
        val searchItem = settings.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        searchItem.expandActionView()
        (searchItem.actionView as SearchView).setQuery("моск", false)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            "Москва" in cityList.texts()
        }
        cityList.requireView().clickText("Москва")
        waitFor { "Москва" in cityList.texts() && !searchItem.isActionViewExpanded }
        waitFor { weather.cities() == listOf("Ярославль", "Рыбинск", "Переславль-Залесский", "Углич", "Москва") }

        // in edit mode: move Uglich up above Pereslavl (as the drag handle does), then remove
        // Moscow (only the cities the reader added can go)
        val list = cityList.requireView().findViewById<RecyclerView>(R.id.cityRecyclerView)
        shadowOf(settings).clickMenuItem(R.id.mode_edit)
        val adapter = list.adapter as DragAndDropAdapter
        adapter.onItemMove(3, 2)
        adapter.onItemMoved()
        waitFor { weather.cities() == listOf("Ярославль", "Рыбинск", "Углич", "Переславль-Залесский", "Москва") }
        list.rowWith("Москва").findViewById<View>(R.id.deleteIcon).performClick()
        // leaving edit mode, then the screen, carries the removal out
        shadowOf(settings).clickMenuItem(R.id.mode_edit)
        shadowOf(settings).clickMenuItem(android.R.id.home)
        assertTrue(settings.isFinishing)
        waitFor { weather.cities() == listOf("Ярославль", "Рыбинск", "Углич", "Переславль-Залесский") }
        controller.pause().stop().destroy()
    }
}
