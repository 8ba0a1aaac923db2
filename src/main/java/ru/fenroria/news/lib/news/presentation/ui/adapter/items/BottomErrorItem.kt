/*
 * A stateless marker that can be placed in both news and details lists.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.items

import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class BottomErrorItem : NewsItem, DetailsItem
