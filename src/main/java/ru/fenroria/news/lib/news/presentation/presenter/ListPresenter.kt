/*
 * Declares the user actions a list screen forwards to its presenter, from navigation presses to
 * menu picks and refresh; back and menu presses return a Boolean result.
 */
package ru.fenroria.news.lib.news.presentation.presenter

import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem

interface ListPresenter {

    fun onBackClicked(): Boolean
    fun onMenuClicked(): Boolean
    fun onMenuThemeClicked(themeItem: ThemeItem)
    fun onMenuRubricClicked(rubricItem: RubricItem)
    fun onFavoriteClicked()
    fun onHistoryClicked()
    fun onSwipeRefreshed()
}
