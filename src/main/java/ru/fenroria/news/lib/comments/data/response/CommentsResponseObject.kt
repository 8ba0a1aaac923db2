/*
 * Pairs the regular comments block with a separate top-comments block, both nullable.
 */
package ru.fenroria.news.lib.comments.data.response

data class CommentsResponseObject(val comments: CommentsObject?,
                                  val top_comments: TopCommentsObject?)
