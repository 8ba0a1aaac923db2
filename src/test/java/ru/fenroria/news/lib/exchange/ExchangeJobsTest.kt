package ru.fenroria.news.lib.exchange

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import ru.fenroria.news.lib.exchange.presentation.ui.activity.FilterActivity
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ListBottomSheet
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment
import ru.fenroria.news.navigation.LauncherTab
import ru.fenroria.news.navigation.clickText
import ru.fenroria.news.navigation.rowWith
import ru.fenroria.news.navigation.texts
import ru.fenroria.news.waitFor

/**
 * The Exchange tab's jobs from the launcher against the stub portal's exchange data: rates and
 * the banks' offers of the chosen currency, sorted by the chosen column, the city filter and the
 * bank map.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeJobsTest {

    @get:Rule
    val portal = PortalRule()

    private lateinit var tab: LauncherTab

    @After
    fun close() {
        if (::tab.isInitialized) tab.close()
    }

    private fun Fragment.texts() = texts(requireView())

    /** The bank names of the offers list, top to bottom. */
    private fun ExchangeFragment.banks(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.offersRecyclerView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.bankName)?.text?.toString() }
    }

    private fun openExchangeTab(): ExchangeFragment {
        tab = LauncherTab(ru.fenroria.news.R.id.action_currency)
        val exchange = tab.waitForScreen<ExchangeFragment>()
        waitFor { exchange.banks().size == 3 }
        return exchange
    }

    @Test
    fun ratesAndOffersFollowTheChosenCurrencyBestBankFirst() {
        val exchange = openExchangeTab()
        // dollar first; the bank that buys dearest leads the buy column
        assertTrue(exchange.texts().containsAll(listOf("Доллар США", "$ = 91.42 ₽", "90.20", "92.80")))
        assertEquals(listOf("Банк Ярославич", "Волжский банк", "Северный кредит"), exchange.banks())

        exchange.requireView().findViewById<ViewPager>(R.id.currenciesPager).currentItem = 1
        waitFor { "101.20" in exchange.texts() }
        assertTrue("€ = 99.15 ₽" in exchange.texts())
    }

    @Test
    fun theCityFilterShowsTheOffersOfTheChosenCity() {
        val exchange = openExchangeTab()
        shadowOf(tab.activity).clickMenuItem(R.id.filter)
        val started = shadowOf(tab.activity).nextStartedActivity
        val filterController = Robolectric.buildActivity(FilterActivity::class.java, started).setup().visible()
        val filter = filterController.get()
        waitFor { filter.supportFragmentManager.fragments.any { it is FilterFragment && it.view != null && "Ярославль" in it.texts() } }
        val filterFragment = filter.supportFragmentManager.fragments.filterIsInstance<FilterFragment>().single()
        filterFragment.requireView().clickText("Ярославль")
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            filterFragment.childFragmentManager.fragments.any { it is ListBottomSheet && it.view != null && "Рыбинск" in it.texts() }
        }
        val sheet = filterFragment.childFragmentManager.fragments.filterIsInstance<ListBottomSheet>().single()
        sheet.requireView().clickText("Рыбинск")
        filter.onBackPressed()
        assertTrue(filter.isFinishing)
        filterController.pause().stop().destroy()

        waitFor { exchange.banks() == listOf("Волжский банк") }
        assertTrue(exchange.texts().containsAll(listOf("89.70", "93.30")))
    }

    @Test
    fun anOffersLocationOpensTheBankMap() {
        val exchange = openExchangeTab()
        val list = exchange.requireView().findViewById<RecyclerView>(R.id.offersRecyclerView)
        list.rowWith("Северный кредит").performClick()
        waitFor { list.rowWith("Северный кредит").findViewById<View>(R.id.locationButton)?.isShown == true }
        list.rowWith("Северный кредит").findViewById<View>(R.id.locationButton).performClick()
        val map = tab.waitForScreen<MapFragment>()
        assertTrue(map.requireView().isShown)
    }
}
