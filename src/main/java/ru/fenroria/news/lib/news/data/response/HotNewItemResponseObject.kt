/*
 * One hot-news entry with a type, text, url and absoluteUrl, all nullable.
 */
package ru.fenroria.news.lib.news.data.response

class HotNewItemResponseObject(
    val type: String?,
    val text: String?,
    val url: String?,
    val absoluteUrl: String?
)
