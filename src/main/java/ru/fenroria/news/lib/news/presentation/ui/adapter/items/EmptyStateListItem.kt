/*
 * Wraps an empty-state model as an item that both news and details lists accept, along with a list
 * position.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.items

import ru.fenroria.news.lib.core.entity.EmptyStateModel
import ru.fenroria.news.lib.news.domain.entities.NewsItemPosition
import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class EmptyStateListItem(
    val emptyState: EmptyStateModel,
    var position: NewsItemPosition = NewsItemPosition.NONE
) :
    NewsItem, DetailsItem
