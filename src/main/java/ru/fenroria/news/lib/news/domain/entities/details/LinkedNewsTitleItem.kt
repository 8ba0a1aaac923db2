/*
 * Carries only a title string and implements DetailsItem with no other data.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class LinkedNewsTitleItem(
    val title: String
) : DetailsItem
