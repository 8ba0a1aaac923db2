/*
 * Named category with a url; any missing id stays 0.
 */
package ru.fenroria.news.lib.news.data.response

class CategoryResponseObject(
    val url: String? = null,
    val name: String? = null,
    val id: Long = 0L
)
