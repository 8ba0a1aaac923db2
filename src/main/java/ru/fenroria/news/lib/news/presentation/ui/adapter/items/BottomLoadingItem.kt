/*
 * A marker with no fields that can sit in news and details lists; separate instances are never
 * equal.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.items

import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

class BottomLoadingItem : NewsItem, DetailsItem
