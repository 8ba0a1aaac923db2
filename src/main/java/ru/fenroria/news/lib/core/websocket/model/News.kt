/*
 * Describes one news item, with every field defaulting to null when the data lacks it.
 */
package ru.fenroria.news.lib.core.websocket.model

data class News (
        val id: Long? = null,
        val commentsCount: Long? = null,
        val viewsCount: Long? = null,
        val header: String? = null,
        var mainPhoto: MainPhoto? = null,
        var isCommercial: Boolean? = null,
        var isSpb: Boolean? = null
)
