/*
 * Describes an empty-state view; the ids default to 0, the listener to null, and loading to off.
 */
package ru.fenroria.news.lib.weather.presentation.model

import ru.fenroria.news.lib.core.ui.widget.EmptyStateView

class EmptyStateModel(
    val textId: Int = 0,
    val imageId: Int = 0,
    val buttonTextId: Int = 0,
    val onButtonClickListener: EmptyStateView.ButtonClickListener? = null,
    val isLoading: Boolean = false
)
