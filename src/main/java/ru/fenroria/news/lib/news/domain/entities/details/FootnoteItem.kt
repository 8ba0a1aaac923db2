/*
 * Details entry holding one footnote text, compared by value as a data class.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class FootnoteItem(val text: String) : DetailsItem
