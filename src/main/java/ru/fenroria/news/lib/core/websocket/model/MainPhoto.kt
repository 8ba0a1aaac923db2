/*
 * Holds the URL of a news item's main photo; the URL is null when missing.
 */
package ru.fenroria.news.lib.core.websocket.model

data class MainPhoto (
    val url: String? = null
)
