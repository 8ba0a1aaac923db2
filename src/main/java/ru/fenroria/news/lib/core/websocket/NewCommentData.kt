/*
 * Holds the identifiers carried by one new-comment socket message; all may be null.
 */
package ru.fenroria.news.lib.core.websocket

data class NewCommentData constructor(
    var commentId: Long? = null,
    var recordId: Long? = null,
    var parentId: Long? = null
)
