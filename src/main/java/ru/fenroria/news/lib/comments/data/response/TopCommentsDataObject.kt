/*
 * Groups top comments into four separate nullable lists: negative, popular, positive and votes.
 */
package ru.fenroria.news.lib.comments.data.response

data class TopCommentsDataObject(
        val negative: List<TopCommentObject>?,
        val popular: List<TopCommentObject>?,
        val positive: List<TopCommentObject>?,
        val votes: List<TopCommentObject>?
)
