/*
 * Menu callbacks that receive whole ThemeItem and RubricItem objects instead of an id and title.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.listener

import ru.fenroria.news.lib.news.domain.entities.menu.RubricItem
import ru.fenroria.news.lib.news.domain.entities.menu.ThemeItem

interface OnMenuClickListener {

    fun onThemeClicked(themeItem: ThemeItem)

    fun onRubricClicked(rubricItem: RubricItem)
}
