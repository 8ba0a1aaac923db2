/*
 * One rubric entry; id defaults to 0 while path, title and url stay nullable.
 */
package ru.fenroria.news.lib.news.data.response

class RubricItemResponseObject(
    val id: Int = 0,
    val path: String?,
    val title: String?,
    val url: String?
)
