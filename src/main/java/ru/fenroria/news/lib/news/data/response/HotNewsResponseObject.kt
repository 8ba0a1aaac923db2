/*
 * A hot-news wrapper with a status code that defaults to 0, a type and an optional item.
 */
package ru.fenroria.news.lib.news.data.response

class HotNewsResponseObject(
    val statusCode: Int = 0,
    val type: String?,
    val data: HotNewItemResponseObject?
)
