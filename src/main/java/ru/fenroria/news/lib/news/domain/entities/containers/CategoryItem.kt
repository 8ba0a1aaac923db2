/*
 * Holds a category's id, display name and URL, with data-class equality.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

data class CategoryItem(
    val id: Long,
    val name: String,
    val url: String
)
