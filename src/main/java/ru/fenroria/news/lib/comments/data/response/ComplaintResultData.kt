/*
 * A complaint result, where id, createdAt and recordId are non-null and commentId and text may be
 * null.
 */
package ru.fenroria.news.lib.comments.data.response

data class ComplaintResultData(val id: String,
                               val commentId: Int?,
                               val createdAt: String,
                               val recordId: String,
                               val text: String?)
