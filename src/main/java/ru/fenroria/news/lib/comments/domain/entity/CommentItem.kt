/*
 * Turns domain comments and top-comment records into flat CommentItem rows. Comment trees are
 * mapped one node at a time. The answer count is summed recursively over the subtree, and the
 * background shade comes from whether parentPosition is odd. Top comments bring a ready answer
 * count and take fixed defaults.
 */
package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.comments.domain.TopCommentItem

/**
 * UI model for one comment row: childrenSize counts all the answers below it, parentComment is the
 * quoted comment it answers (null for none).
 */
data class CommentItem(
        val date: String,
        val id: Long,
        val inTop: Boolean,
        val text: String,
        val user: UserItem,
        val childrenSize: Int,
        val votesMinus: Int,
        val votesPlus: Int,
        val level: Int,
        val isDarkBackground: Boolean,
        val parentComment: ParentComment? = null
)

/**
 * Maps only the list's own elements. Their childList answers are counted, not added to the result.
 */
fun List<Comment>.mapToCommentItems(): MutableList<CommentItem> {
    val res = ArrayList<CommentItem>()
    for (comment in this) {
        res.add(comment.mapToItem())
    }
    return res
}

fun Comment.mapToItem(): CommentItem {
    val user = commentData.user
    val userItem = UserItem(user.avatar, user.email, user.id, user.link, user.nick, user.sex, user.trusted)
    // An odd parentPosition gives a dark row: 3 gives true, 4 gives false. A negative odd value
    // gives -1 in Kotlin, so it is light.
    return CommentItem(
        commentData.date,
        commentData.id, commentData.inTop, commentData.text, userItem,
        calculateChildrenSize(childList),
        commentData.votesMinus, commentData.votesPlus, level,
        ((commentData.parentPosition % 2) == 1),
        parentComment
    )
}


/**
 * Counts every descendant, not just direct children. Answers A (holding one answer C) and B give
 * (1+1)+1 = 3.
 */
fun calculateChildrenSize(list: List<Comment>): Int {
    if (list.isEmpty())
        return 0
    var res = 0
    for (comment in list) {
        res += 1 + calculateChildrenSize(comment.childList)
    }
    return res
}

fun List<TopCommentItem>.mapToCommentItemsList(): MutableList<CommentItem> {
    val res = ArrayList<CommentItem>()
    for (comment in this) {
        res.add(comment.mapToItem())
    }
    return res
}

/**
 * Unlike Comment.mapToItem, this always sets inTop false, level 0, a light background and no
 * quoted parent, whatever the source holds.
 */
fun TopCommentItem.mapToItem(): CommentItem {
    val user = this.user
    val userItem = UserItem(user.avatar, user.email, user.id, user.link, user.nick, user.sex, user.trusted)
    return CommentItem(
        date = this.date,
        id = this.id,
        inTop = false,
        text = this.text,
        user = userItem,
        childrenSize = this.childrenCount,
        votesMinus = this.votesMinus,
        votesPlus = this.votesPlus,
        level = 0,
        isDarkBackground = false,
        parentComment = null
    )
}
