/*
 * Holds the list of news items carried inside a Result; the list is null when absent.
 */
package ru.fenroria.news.lib.core.websocket.model

data class DateResult (
        val data: List<News>? = null
)
