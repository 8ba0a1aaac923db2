/*
 * Holds the nullable list of comment entries at the innermost nesting level.
 */
package ru.fenroria.news.lib.comments.data.response

data class NewDataObject(
        val data: List<CommentDataResponseObject>?
)
