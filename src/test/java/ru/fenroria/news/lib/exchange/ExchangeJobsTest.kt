/*
 * Drives the Exchange tab from the launcher screen under Robolectric against the portal rule's
 * data, as a user would. Each test opens the tab and waits for the offers list to show the three
 * banks in order. It then taps, swipes or opens the filter, waits again for the expected texts,
 * and takes snapshots along the way. The filter runs as its own activity, so the tab's activity is
 * paused and stopped while it is open, then restarted and resumed after it closes, in the order
 * the system uses. The screen updates asynchronously, so every check polls with waitFor and later.
 */
package ru.fenroria.news.lib.exchange

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.fenroria.news.MainScreen
import ru.fenroria.news.PortalRule
import ru.fenroria.news.clickText
import ru.fenroria.news.drag
import ru.fenroria.news.later
import ru.fenroria.news.snap
import ru.fenroria.news.tap
import ru.fenroria.news.texts
import ru.fenroria.news.type
import ru.fenroria.news.waitFor
import ru.fenroria.news.lib.exchange.presentation.ui.activity.FilterActivity
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ListBottomSheet
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment

/**
 * The Exchange tab's jobs from the launcher against the stub portal's exchange data: rates and
 * the banks' offers of the chosen currency, sorted by the tapped column, a bank's call, share and
 * map buttons, and the filter (city, currency, operation, price range).
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeJobsTest {

    @get:Rule
    val portal = PortalRule()

    private lateinit var tab: MainScreen
    private lateinit var exchange: ExchangeFragment

    @After
    fun close() {
        // tab is set only once openExchangeTab runs. Checking isInitialized keeps a test that
        // failed earlier from throwing a second time in teardown.
        if (::tab.isInitialized) tab.close()
    }

    private fun Fragment.texts() = texts(requireView())

    /**
     * Looked up on each use, so it always finds the list in the fragment's current view.
     */
    private val list get() = exchange.requireView().findViewById<RecyclerView>(R.id.offersRecyclerView)

    /**
     * Created lazily, on the first frame, because the bitmap takes the root view's size.
     * Bitmap.createBitmap rejects the zero width or height that a view has before layout.
     */
    private val frames by lazy {
        val root = exchange.requireView().rootView
        Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    }

    /**
     * Lets the screen run on for a frame as a device shows it: the host draws no window by itself,
     * and the rates pager moves to a page only as it is drawn (ViewPager.computeScroll).
     */
    private fun frame() {
        exchange.requireView().rootView.draw(frames)
        later()
    }

    /** Waits until the offers list shows these banks, top to bottom, and has settled. */
    private fun awaitBanks(vararg banks: String) = waitFor {
        frame()
        // Rows without a bank name view are skipped, so only bank rows are compared. The list must
        // also have stopped animating, so the order compared is the settled one.
        !list.isAnimating && (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<android.widget.TextView>(R.id.bankName)?.text?.toString()
        } == banks.toList()
    }

    private fun openExchangeTab() {
        tab = MainScreen().apply { tap(ru.fenroria.news.R.id.action_currency) }
        exchange = tab.await()
        // The tab opens sorted by the buy column, with the bank that buys dearest first.
        awaitBanks("Банк Ярославич", "Волжский банк", "Северный кредит")
    }

    /** Drags a finger across the view from right to left, as a user turns a page. */
    private fun View.swipeLeft() {
        val rect = Rect().also { getGlobalVisibleRect(it) }
        // The stroke starts 10 pixels inside the right edge and travels leftwards 70% of the
        // view's width, along its vertical centre.
        drag(rect.right - 10f, rect.exactCenterY(), rect.right - 10f - rect.width() * 0.7f, rect.exactCenterY())
    }

    /** Opens the filter from the toolbar's item; the tab starts it as its own activity. */
    private fun openFilter(): Pair<ActivityController<FilterActivity>, FilterFragment> {
        tab.activity.findViewById<View>(R.id.filter).tap()
        // The tab's activity is paused and stopped before the filter activity is built from the
        // intent the tab started, as when one activity covers another.
        tab.controller.pause().stop()
        val controller = Robolectric.buildActivity(FilterActivity::class.java, tab.started()).setup().visible()
        lateinit var filter: FilterFragment
        waitFor {
            later()
            // The fragment may not be attached yet. Returning false keeps waitFor polling until
            // the fragment exists, has a view and shows the default city.
            filter = controller.get().supportFragmentManager.fragments.filterIsInstance<FilterFragment>().singleOrNull() ?: return@waitFor false
            filter.view != null && "Ярославль" in filter.texts()
        }
        return controller to filter
    }

    /** Taps a filter row and, in the list it opens from the bottom, the choice (or its close button). */
    private fun FilterFragment.choose(row: String, choice: String) {
        requireView().clickText(row)
        lateinit var sheet: ListBottomSheet
        waitFor {
            later(100)
            // The sheet is a child fragment of the filter fragment. The choice is matched by its
            // start, so a row only needs to begin with the choice's text.
            sheet = childFragmentManager.fragments.filterIsInstance<ListBottomSheet>().singleOrNull() ?: return@waitFor false
            sheet.view != null && texts(sheet.requireView()).any { it.startsWith(choice) }
        }
        snap(sheet.requireView(), "exchange-sheet-$choice")
        sheet.requireView().clickText(choice)
        // Waits until the sheet is gone, so the next step starts from the filter itself.
        waitFor { later(); childFragmentManager.fragments.none { it is ListBottomSheet } }
    }

    /** Closes the filter with its toolbar's close button. */
    private fun ActivityController<FilterActivity>.closeFilter(filter: FilterFragment) {
        filter.requireView().clickText("Закрыть")
        // Closing must finish the filter activity. It is then destroyed, and the tab's activity is
        // restarted and resumed to show the filter's result.
        assertTrue(get().isFinishing)
        pause().stop().destroy()
        tab.controller.restart().resume()
    }

    @Test
    fun ratesAndOffersFollowTheChosenCurrencyBestBankFirst() {
        openExchangeTab()
        // dollar first; the bank that buys dearest leads the buy column
        assertTrue(exchange.texts().containsAll(listOf("Доллар США", "$ = 91.42 ₽", "90.20", "92.60")))
        snap(list, "exchange-offers")

        // the next page's rates, and the euro offers under them
        exchange.requireView().findViewById<View>(R.id.currenciesPager).swipeLeft()
        // The old page's title must be gone too, so the pager has fully moved to the next page.
        waitFor { frame(); exchange.texts().containsAll(listOf("Евро", "€ = 99.15 ₽", "97.90", "101.50")) && "Доллар США" !in exchange.texts() }
        // The euro offers come in the same bank order.
        awaitBanks("Банк Ярославич", "Волжский банк", "Северный кредит")
    }

    @Test
    fun aTappedColumnTitleSortsTheOffersByIt() {
        openExchangeTab()
        // the bank that sells cheapest leads the sell column
        list.clickText("Продажа")
        // Sell prices ascend, so the cheapest seller comes first.
        awaitBanks("Северный кредит", "Банк Ярославич", "Волжский банк")
        snap(list, "exchange-sorted-by-sell")
        list.clickText("Покупка")
        awaitBanks("Банк Ярославич", "Волжский банк", "Северный кредит")
    }

    @Test
    fun anExpandedOfferCallsSharesAndShowsTheBankOnTheMap() {
        openExchangeTab()
        list.clickText("Банк Ярославич")
        waitFor { later(); "Московский пр., 5" in exchange.texts() }
        assertTrue(exchange.texts().containsAll(listOf("Часы работы", "ежедневно 10:00-20:00", "Позвонить", "На карте", "Поделиться")))

        // two numbers: the user picks one to dial
        list.clickText("Позвонить")
        // The phone chooser is the latest dialog shown, and its decor view holds the numbers.
        val numbers = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor { later(); "8 800 000-00-00" in texts(numbers) }
        snap(numbers, "exchange-phones")
        numbers.clickText("8 800 000-00-00")
        // Picking a number starts an intent whose data is a tel: URI of that number.
        assertEquals("tel:8 800 000-00-00", tab.started()!!.data.toString())

        list.clickText("Поделиться")
        snap(list, "exchange-expanded")
        // The share intent is a chooser. The text travels in the wrapped intent under
        // EXTRA_INTENT.
        val sent = tab.started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text begins with the bank's name, a blank line and the address written in its
        // own form. It ends with the buy and sell prices.
        assertTrue(sent, sent.startsWith("Банк Ярославич\n\nМосковский пр. д. 5\n") && sent.endsWith("Покупка: 90.2 Продажа: 92.8"))

        list.clickText("На карте")
        // The map button shows a MapFragment in the tab.
        val map = tab.await<MapFragment>().requireView()
        assertTrue(map.isShown)
        snap(map, "exchange-map")
    }

    @Test
    fun theCityFilterShowsTheOffersOfTheChosenCity() {
        openExchangeTab()
        val (controller, filter) = openFilter()
        // the list's own close button leaves the city as it was
        filter.choose("Ярославль", "Закрыть")
        // After the city changes, the list keeps a single bank, with that city's prices.
        filter.choose("Ярославль", "Рыбинск")
        controller.closeFilter(filter)

        awaitBanks("Волжский банк")
        assertTrue(exchange.texts().containsAll(listOf("89.70", "93.30")))
    }

    @Test
    fun theFilterKeepsTheChosenCurrencysOffersOfTheOperationInThePriceRange() {
        openExchangeTab()
        val (controller, filter) = openFilter()
        snap(filter.requireView(), "exchange-filter-start")
        filter.choose("Доллар США", "EUR")
        filter.choose("Покупка", "Продажа")
        filter.type(R.id.editTextPriceFrom, "101")
        filter.type(R.id.editTextPriceTo, "101.3")
        snap(filter.requireView(), "exchange-filter")
        controller.closeFilter(filter)

        // euro offers, sold within 101-101.3; the rates turn to the euro
        awaitBanks("Волжский банк")
        // Only one euro offer sells within 101–101.3, at 101.20. The rates pager turns to the euro
        // as well.
        waitFor { frame(); exchange.texts().containsAll(listOf("€ = 99.15 ₽", "97.50", "101.20")) }
    }
}
