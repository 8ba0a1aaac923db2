package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Содержимое цитатного блока новости
 */
data class QuoteItem(val author: String, val text: String) : DetailsItem {

}
