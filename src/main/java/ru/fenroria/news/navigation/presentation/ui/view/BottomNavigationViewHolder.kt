/*
 * Connects a Material bottom navigation bar to tab switching by turning tapped menu items into tab
 * positions and turning positions back into item ids. Each tap is also logged for analytics, and
 * the init block adds a count badge to the action_other item. The mapping depends on two
 * constructor values. When currentRegionId is one of NGS52, NGS42 or MSK1, there is no currency
 * item. When videoButtonIsVisible is true, a video item sits at position 2.
 * onNavigationItemSelected and selectTab each hold these four tables, so the two must be changed
 * together. A tap either reselects the current tab or selects a new one and stores its position in
 * the presenter.
 */
package ru.fenroria.news.navigation.presentation.ui.view

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import ru.fenroria.news.R
import ru.fenroria.news.lib.core.MSK1
import ru.fenroria.news.lib.core.NGS42
import ru.fenroria.news.lib.core.NGS52
import ru.fenroria.news.lib.core.analytics.event.BottomMenuEvent
import ru.fenroria.news.lib.core.analytics.event.InteractionEvent
import ru.fenroria.news.lib.core.analytics.logCustomEvent
import ru.fenroria.news.lib.core.analytics.params.Action
import ru.fenroria.news.lib.core.analytics.params.Block
import ru.fenroria.news.lib.core.analytics.params.BottomMenu
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen
import ru.fenroria.news.navigation.presentation.common.tab.TabsContainer
import ru.fenroria.news.navigation.presentation.presentation.BottomNavigationPresenter

/**
 * The suppression is needed because BottomNavigationMenuView and BottomNavigationItemView are
 * restricted library classes that the init block reaches into.
 */
@SuppressLint("RestrictedApi")
class BottomNavigationViewHolder(
    private val bottomNavigationBar: BottomNavigationView,
    private val tabsContainer: TabsContainer,
    private val onTabSelectedListener: (Int) -> Unit,
    private val onTabReselectedListener: (DefaultScreen) -> Unit = {},
    private val presenter: BottomNavigationPresenter,
    private val currentRegionId: Int,
    private val videoButtonIsVisible: Boolean = false
) : NavigationBarView.OnItemSelectedListener {

    // Holds the badge's text view. It stays null if the init block failed, which is why every use
    // goes through a safe call.
    private var tv: TextView? = null

    init {
        try {
            logCustomEvent(InteractionEvent(Block.BottomMenu, Action.View))
            // This assumes the menu view is the bar's first child. If it is not, the cast throws,
            // the catch below swallows the error, and the bar works without a badge.
            val bottomMenu =
                bottomNavigationBar.getChildAt(0) as BottomNavigationMenuView
            val other = bottomMenu.findViewById<BottomNavigationItemView>(R.id.action_other)
            // The badge is inflated with attachToRoot false, using bottomMenu only for layout
            // params, and is then added to the single item view rather than to the whole menu.
            val badge = LayoutInflater.from(other.context).inflate(R.layout.homescreen_count, bottomMenu, false)
            tv = badge.findViewById(R.id.notification_badge)
            other.addView(badge)
            // The badge stays hidden until showAnswerComments receives a nonzero count.
            tv?.hideView()
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        logCustomEvent(InteractionEvent(Block.BottomMenu, Action.Click))
        // Any menu id not listed here is logged under the label "Undefined".
        val bottomMenuLog: Any = when (item.itemId) {
            R.id.action_news -> BottomMenu.Digest
            R.id.action_other -> BottomMenu.Profile
            R.id.action_weather -> BottomMenu.Wheather
            R.id.action_currency -> BottomMenu.CurrencyExchange
            R.id.action_video -> BottomMenu.Video
            else -> "Undefined"
        }
        logCustomEvent(BottomMenuEvent(bottomMenuLog.toString()))
        // The result is the tab position. For example, in a region outside the three ids with
        // video shown, action_currency gives 3. In one of those regions with video hidden,
        // action_other gives 2. Any unlisted id falls back to 0.
        val index = if (currentRegionId != NGS52 && currentRegionId != NGS42 && currentRegionId != MSK1) {
            if (videoButtonIsVisible) {
                when (item.itemId) {
                    R.id.action_news -> 0
                    R.id.action_weather -> 1
                    R.id.action_video -> 2
                    R.id.action_currency -> 3
                    R.id.action_other -> 4
                    else -> 0
                }
            } else {
                when (item.itemId) {
                    R.id.action_news -> 0
                    R.id.action_weather -> 1
                    R.id.action_currency -> 2
                    R.id.action_other -> 3
                    else -> 0
                }
            }
        } else {
            if (videoButtonIsVisible) {
                when (item.itemId) {
                    R.id.action_news -> 0
                    R.id.action_weather -> 1
                    R.id.action_video -> 2
                    R.id.action_other -> 3
                    else -> 0
                }
            } else {
                when (item.itemId) {
                    R.id.action_news -> 0
                    R.id.action_weather -> 1
                    R.id.action_other -> 2
                    else -> 0
                }
            }
        }
        // Tapping the tab that is already current (the bar's selection, which selectTab also sets
        // when code switches tabs) counts as a reselect and goes to that tab's screen. The stored
        // position is updated only when the tab really changes.
        if (index != -1 && bottomNavigationBar.selectedItemId == item.itemId) {
            onTabReselectedListener.invoke(tabsContainer.getScreenForPosition(index))
        } else {
            onTabSelectedListener.invoke(index)
            // The position is recorded only on a real tab change, so a reselect leaves the
            // presenter's stored position as it was.
            presenter.oldPositionNavigationView = index
        }
        // Returning true tells the bar to show the item as selected.
        return true
    }

    // This is the inverse of the tables in onNavigationItemSelected and maps a tab position to a
    // menu id. Any position outside a table selects action_news.
    fun selectTab(position: Int) {
        // The listener is removed so that setting selectedItemId from code does not run
        // onNavigationItemSelected, which would log a click and call the tab listeners again.
        bottomNavigationBar.setOnItemSelectedListener(null)
        val index = if (currentRegionId != NGS52 && currentRegionId != NGS42 && currentRegionId != MSK1) {
            if (videoButtonIsVisible) {
                when (position) {
                    0 -> R.id.action_news
                    1 -> R.id.action_weather
                    2 -> R.id.action_video
                    3 -> R.id.action_currency
                    4 -> R.id.action_other
                    else -> R.id.action_news
                }
            } else {
                when (position) {
                    0 -> R.id.action_news
                    1 -> R.id.action_weather
                    2 -> R.id.action_currency
                    3 -> R.id.action_other
                    else -> R.id.action_news
                }
            }
        } else {
            if (videoButtonIsVisible) {
                when (position) {
                    0 -> R.id.action_news
                    1 -> R.id.action_weather
                    2 -> R.id.action_video
                    3 -> R.id.action_other
                    else -> R.id.action_news
                }
            } else {
                when (position) {
                    0 -> R.id.action_news
                    1 -> R.id.action_weather
                    2 -> R.id.action_other
                    else -> R.id.action_news
                }
            }
        }
        bottomNavigationBar.selectedItemId = index
        // This re-registers this holder, so taps after the first selectTab call reach
        // onNavigationItemSelected.
        bottomNavigationBar.setOnItemSelectedListener(this)
    }

    fun showAnswerComments(count: Int) {
        try {
            // A count of zero hides the badge. Any other value, including a negative one, is
            // shown.
            if (count == 0) {
                tv?.hideView()
            } else {
                // The count is padded with a space on each side inside the badge.
                tv?.text = " $count "
                tv?.showView()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun showNavigationBar(isShown: Boolean) {
        if (isShown) {
            // Showing the bar is posted to the main thread with a 100 ms delay, while hiding
            // happens at once.
            Handler(Looper.getMainLooper()).postDelayed({ bottomNavigationBar.visible(true) }, 100)
        } else {
            bottomNavigationBar.visible(false)
        }
    }
}
