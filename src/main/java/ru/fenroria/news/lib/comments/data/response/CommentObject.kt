/*
 * Pairs one raw comment with its raw replies, forming a tree.
 */
package ru.fenroria.news.lib.comments.data.response

data class CommentObject(
    val data: CommentDataResponseObject?,
    val children: List<CommentObject>?
)
