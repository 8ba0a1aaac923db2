/*
 * Holds text, image and button ids, an optional EmptyStateView button listener and a loading flag,
 * each defaulting to zero, null or false.
 */
package ru.fenroria.news.lib.core.entity

import ru.fenroria.news.lib.core.ui.widget.EmptyStateView

class EmptyStateModel(val textId: Int = 0,
                      val imageId: Int = 0,
                      val buttonTextId: Int = 0,
                      val onButtonClickListener: EmptyStateView.ButtonClickListener? = null,
                      val isLoading: Boolean = false)
