/*
 * Header of a news details list: title, counters, date, subheader and three category lists that
 * default to empty. Only comments is mutable, and changing it also changes equals and hashCode.
 */
package ru.fenroria.news.lib.news.domain.entities.details

import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem

data class DetailsHeaderItem(
    val title: String,
    var comments: Long,
    val views: Long,
    val date: String,
    val subheader: String,
    val formats: List<CategoryItem> = emptyList(),
    val rubrics: List<CategoryItem> = emptyList(),
    val themes: List<CategoryItem> = emptyList()
) : DetailsItem
