/*
 * Weather list entry that carries an EmptyStateModel, so an empty state can sit among the other
 * WeatherListItem rows.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.items

import ru.fenroria.news.lib.weather.presentation.model.EmptyStateModel
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class EmptyStateListItem(
    val emptyState: EmptyStateModel
) : WeatherListItem
