/*
 * Carries a complaint reply: result data, error text, status code and type, each possibly null.
 */
package ru.fenroria.news.lib.comments.data.response

data class CommentComplaintResponseObject(
        val data: ComplaintResultData?,
        val error: String?,
        val statusCode: Int?,
        val type: String?
)
