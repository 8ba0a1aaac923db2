package ru.fenroria.news.lib.news.presentation.model.digest

import ru.fenroria.news.lib.news.domain.entities.list.NewsItem

/**
 * Wraps a news item with its section layout parameters and is itself usable as a NewsItem.
 */
class LayoutNewsItem(val item: NewsItem, val sectionLayoutParams: SectionLayoutParams= SectionLayoutParams()):NewsItem {

}
