/*
 * Four-tab layout with NEWS at 0, WEATHER at 1, EXCHANGE at 2 and PROFILE at 3; VIDEO (-3) and
 * AFISHA (-2) are hidden by their negative positions. getPositionForScreen is the forward map,
 * isScreenAvailable checks it for a non-negative result, and getScreenForPosition and getTitleById
 * read it backwards.
 */
package ru.fenroria.news.navigation.presentation.common.tab

import ru.fenroria.news.R
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen

class NuevoTabsContainer: TabsContainer {
    override val newsTabPosition = 0
    override val weatherTabPosition = 1
    /**
     * EXCHANGE is shown here and titled tab_currency, unlike the Nn layouts where it sits at -1.
     */
    override val exchangeTabPosition = 2
    override val profileTabPosition = 3
    override val videoTabPosition = -3
    override val afishaTabPosition = -2

    override fun getPositionForScreen(screen: DefaultScreen): Int = when (screen) {
        DefaultScreen.NEWS -> newsTabPosition
        DefaultScreen.WEATHER -> weatherTabPosition
        DefaultScreen.EXCHANGE -> exchangeTabPosition
        DefaultScreen.AFISHA -> afishaTabPosition
        DefaultScreen.PROFILE -> profileTabPosition
        DefaultScreen.VIDEO -> videoTabPosition
    }

    override fun isScreenAvailable(screen: DefaultScreen): Boolean {
        return getPositionForScreen(screen) >= 0
    }

    /**
     * The branch order differs from the Nn classes but does not change results while every
     * position is distinct; unmatched values such as 7 give NEWS.
     */
    override fun getScreenForPosition(position: Int): DefaultScreen {
        return when (position) {
            newsTabPosition -> DefaultScreen.NEWS
            weatherTabPosition -> DefaultScreen.WEATHER
            exchangeTabPosition -> DefaultScreen.EXCHANGE
            afishaTabPosition -> DefaultScreen.AFISHA
            profileTabPosition -> DefaultScreen.PROFILE
            videoTabPosition -> DefaultScreen.VIDEO
            else -> DefaultScreen.NEWS
        }
    }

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
