/*
 * Groups a title with an ordered list of linked news entries as one DetailsItem.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class LinkedNewsBlock(
    val title: String,
    val newsList: List<LinkedNewsItem>
) : DetailsItem
