/*
 * Five-tab layout: NEWS 0, WEATHER 1, VIDEO 2, EXCHANGE 3, PROFILE 4, with only AFISHA hidden at
 * -2. The same forward map feeds isScreenAvailable, and getScreenForPosition and getTitleById
 * invert it by matching each position in turn.
 */
package ru.fenroria.news.navigation.presentation.common.tab

import ru.fenroria.news.R
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen

class NuevoTabsVideoContainer: TabsContainer {
    override val newsTabPosition = 0
    override val weatherTabPosition = 1
    override val videoTabPosition = 2
    override val exchangeTabPosition = 3
    override val profileTabPosition = 4
    /**
     * The only negative value here, so AFISHA is the one tab isScreenAvailable rejects.
     */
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
     * Positions 0 through 4 and -2 each resolve to their own tab; anything else, such as 5,
     * returns NEWS.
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

    /**
     * Here -2 has no branch, so AFISHA's title comes from else as tab_news; position 3 gives
     * tab_currency.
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
