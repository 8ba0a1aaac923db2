/*
 * Wraps one paragraph's text as a DetailsItem, and two items with the same text are equal.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class ParagraphItem(val text: String) : DetailsItem
