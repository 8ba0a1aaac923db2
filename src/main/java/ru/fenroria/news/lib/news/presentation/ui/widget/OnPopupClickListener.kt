/*
 * Menu click callbacks, extended with history and favorite actions from the popup.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnMenuClickListener

interface OnPopupClickListener : OnMenuClickListener {
    fun onHistoryClicked()
    fun onFavoriteClicked()
}
