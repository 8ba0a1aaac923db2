/*
 * Holds one hot-news socket message; every field is optional and defaults to null.
 */
package ru.fenroria.news.lib.core.websocket

data class HotNewsData constructor(
    val type: String? = null,
    val text: String? = null,
    val url: String? = null,
    val absoluteUrl: String? = null
)
