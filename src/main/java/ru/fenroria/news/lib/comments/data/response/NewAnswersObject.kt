/*
 * Wraps an optional answers data object; data defaults to null when omitted.
 */
package ru.fenroria.news.lib.comments.data.response

data class NewAnswersObject(
        val data: DataObjectAnswersObject? = null
)
