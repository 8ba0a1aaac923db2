/*
 * Pairs a link's display title with its target URL, and is itself a DetailsItem.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class LinkedNewsItem(
    val title: String,
    val url: String
) : DetailsItem
