/*
 * Four-tab variant that adds VIDEO at position 2 and moves PROFILE to 3, keeping NEWS at 0 and
 * WEATHER at 1. EXCHANGE (-1) and AFISHA (-2) stay negative, so isScreenAvailable returns false
 * for them. The reverse lookups, getScreenForPosition and getTitleById, match a position against
 * these values in branch order.
 */
package ru.fenroria.news.navigation.presentation.common.tab

import ru.fenroria.news.R
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen

class NnTabsVideoContainer: TabsContainer {
    override val newsTabPosition = 0
    override val weatherTabPosition = 1
    override val videoTabPosition = 2
    override val profileTabPosition = 3
    override val exchangeTabPosition = -1
    override val afishaTabPosition = -2

    override fun getPositionForScreen(screen: DefaultScreen): Int = when (screen) {
        DefaultScreen.NEWS -> newsTabPosition
        DefaultScreen.WEATHER -> weatherTabPosition
        DefaultScreen.EXCHANGE -> exchangeTabPosition
        DefaultScreen.AFISHA -> afishaTabPosition
        DefaultScreen.PROFILE -> profileTabPosition
        DefaultScreen.VIDEO -> videoTabPosition
    }

    /**
     * For example VIDEO gives 2 >= 0, so true; EXCHANGE gives -1, so false.
     */
    override fun isScreenAvailable(screen: DefaultScreen): Boolean {
        return getPositionForScreen(screen) >= 0
    }

    /**
     * Unknown positions, for example 4, fall back to NEWS rather than failing.
     */
    override fun getScreenForPosition(position: Int): DefaultScreen {
        return when (position) {
            newsTabPosition -> DefaultScreen.NEWS
            weatherTabPosition -> DefaultScreen.WEATHER
            exchangeTabPosition -> DefaultScreen.EXCHANGE
            videoTabPosition -> DefaultScreen.VIDEO
            afishaTabPosition -> DefaultScreen.AFISHA
            profileTabPosition -> DefaultScreen.PROFILE
            else -> DefaultScreen.NEWS
        }
    }

    /**
     * Takes a tab position, not a resource id; -2 for AFISHA has no branch and gets tab_news.
     */
    override fun getTitleById(id: Int): Int {
        return when (id) {
            newsTabPosition -> {
                R.string.tab_news
            }
            weatherTabPosition -> {
                R.string.tab_weather
            }
            exchangeTabPosition -> {
                R.string.tab_currency
            }
            profileTabPosition -> {
                R.string.tab_other
            }
            videoTabPosition -> {
                R.string.tab_video
            }
            else -> R.string.tab_news
        }
    }

}
