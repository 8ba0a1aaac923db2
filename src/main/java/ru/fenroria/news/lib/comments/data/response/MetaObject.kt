/*
 * Holds a comment count as a Long and a total as an Int, both nullable.
 */
package ru.fenroria.news.lib.comments.data.response

data class MetaObject(
        val commentsCount: Long?,
        val total: Int?
)
