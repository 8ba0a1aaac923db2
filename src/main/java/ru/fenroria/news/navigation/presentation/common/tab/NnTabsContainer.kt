/*
 * Maps tabs to bar positions for a three-tab layout: NEWS at 0, WEATHER at 1, PROFILE at 2. VIDEO,
 * EXCHANGE and AFISHA get negative positions, which isScreenAvailable reads as hidden;
 * getScreenForPosition and getTitleById turn a position back into a tab or its title.
 */
package ru.fenroria.news.navigation.presentation.common.tab

import ru.fenroria.news.R
import ru.fenroria.news.navigation.presentation.common.screens.DefaultScreen

class NnTabsContainer: TabsContainer {
    override val newsTabPosition = 0
    override val weatherTabPosition = 1
    /**
     * Negative values mark hidden tabs; the three negatives differ from each other, since
     * getScreenForPosition matches on them and the first equal branch wins.
     */
    override val videoTabPosition = -3
    override val profileTabPosition = 2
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

    override fun isScreenAvailable(screen: DefaultScreen): Boolean {
        return getPositionForScreen(screen) >= 0
    }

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
     * AFISHA's -2 has no branch, so it gets tab_news through else; hidden VIDEO at -3 still maps
     * to tab_video.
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
