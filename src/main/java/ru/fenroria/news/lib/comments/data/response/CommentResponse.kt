/*
 * Converts raw comment responses into domain objects, putting an empty string, zero or false in
 * place of every missing field. The tree parser goes through comment branches recursively and
 * drops any comment with missing or empty text. Before that, the ids in the top comments' votes
 * group are gathered into a set, and the tree parser uses that set to mark comments as in top.
 */
package ru.fenroria.news.lib.comments.data.response

import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.TopCommentItem
import ru.fenroria.news.lib.comments.domain.TopComments
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentData
import ru.fenroria.news.lib.comments.domain.entity.ComplainReason
import ru.fenroria.news.lib.comments.domain.entity.User

/**
 * Returns null when data is absent or its text is empty, so that node's whole subtree is lost.
 * parentPosition passes unchanged to every descendant, so replies carry their root branch's index;
 * level is 0 for roots, 1 for their replies, and so on.
 */
fun CommentObject.parse(
    level: Int,
    parentPosition: Int,
    topCommentsSet: HashSet<Long>
): Comment? {
    data?.let { dataResponse ->
        if (!dataResponse.isEmpty()) {
            val commentChildren: MutableList<Comment> = mutableListOf()
            children?.let { childrenList ->
                if (childrenList.isNotEmpty()) {
                    childrenList.forEach {
                        val parse = it.parse(level + 1, parentPosition, topCommentsSet)
                        parse?.let {comment ->
                            commentChildren.add(comment)
                        }
                    }
                }
            }
            // The in-top flag comes from the shared id set, not from the response's own inTop
            // field; a null id never matches.
            val commentData = CommentData(
                dataResponse.date ?: "",
                dataResponse.id ?: 0L,
                topCommentsSet.contains(dataResponse.id),
                dataResponse.parentId ?: 0L,
                parentPosition,
                dataResponse.text ?: "",
                dataResponse.user.parse(),
                dataResponse.votesMinus ?: 0,
                dataResponse.votesPlus ?: 0
            )
            return Comment(commentChildren, commentData, level)
        }
    }
    return null
}

fun CommentsResponseObject.parseToCommentsContainer(): CommentsContainer {
    val commentBranches = comments?.data?.commentBranches

    // An absent or empty branch list returns early, so top comments are not parsed at all.
    if (commentBranches == null || commentBranches.isEmpty()) {
        return CommentsContainer(listOf())
    }

    val commentsContainer =
        top_comments?.data.parse()
    // Only the votes group feeds this set; negative, positive and popular ids are not added.
    val topCommentsIdsSet = hashSetOf<Long>()
    commentsContainer?.let {
        if (it.votes.isNotEmpty()) {
            it.votes.forEach {
                topCommentsIdsSet.add(it.id)
            }
        }
    }
    val parentList = mutableListOf<Comment>()
    // Positions come from the raw list, so dropped roots leave gaps: for branches [empty, B], B is
    // the only root and gets position 1.
    commentBranches.forEachIndexed { parentPosition, comment ->
        comment.parse(0, parentPosition, topCommentsIdsSet)?.let { child ->
            parentList.add(child)
        }
    }
    return CommentsContainer(
        comments = parentList,
        topComments = commentsContainer,
        totalCount = comments?.data?.meta?.commentsCount ?: 0
    )
}

fun NewCommentsResponseObject.parseToCommentsContainer(): CommentsContainer {
    val commentList = comments?.data?.data

    if (commentList == null || commentList.isEmpty()) {
        return CommentsContainer(listOf())
    }

    val parentList = mutableListOf<Comment>()
    // Each item becomes a childless root at level 0 and position 0, keeping the response's inTop
    // flag; empty text is not skipped here.
    commentList.forEach {
        parentList.add(it.parse())
    }
    return CommentsContainer(
        comments = parentList,
        topComments = null,
        totalCount = 1
    )
}

/**
 * A null user yields a placeholder with empty strings, id 0 and trusted false.
 */
fun UserObject?.parse(): User {
    return this?.let {
        User(
            avatar ?: "",
            email ?: "",
            id ?: 0L,
            link ?: "",
            nick ?: "",
            sex ?: "",
            trusted ?: false
        )
    } ?: User("", "", 0, "", "", "", false)
}

fun CommentDataResponseObject.parse(): Comment {
    return Comment(
        listOf(),
        CommentData(
            date ?: "",
            id ?: 0L,
            inTop ?: false,
            parentId ?: 0L,
            0,
            text ?: "",
            user.parse(),
            votesMinus ?: 0,
            votesPlus ?: 0
        ),
        0
    )
}

/**
 * Returns null only for a null object; each missing or empty group becomes an empty list.
 */
fun TopCommentsDataObject?.parse(): TopComments? {
    this ?: return null

    val negative =
        if (negative == null || negative.isEmpty()) listOf() else negative.parse()
    val positive =
        if (positive == null || positive.isEmpty()) listOf() else positive.parse()
    val popular =
        if (popular == null || popular.isEmpty()) listOf() else popular.parse()
    val votes =
        if (votes == null || votes.isEmpty()) listOf() else votes.parse()
    return TopComments(negative, popular, positive, votes)
}

private fun List<TopCommentObject>.parse(): List<TopCommentItem> {
    val list = mutableListOf<TopCommentItem>()
    this.forEach {
        list.add(
            TopCommentItem(
                it.childrenCount ?: 0,
                it.date ?: "",
                it.id ?: 0L,
                it.rating ?: 0,
                it.text ?: "",
                it.user.parse(),
                it.votes ?: 0,
                it.votesMinus ?: 0,
                it.votesPlus ?: 0
            )
        )
    }
    return list
}

/**
 * Returns an empty list when data is missing; a reason with no id gets 0, and one with no name
 * gets an empty string.
 */
fun CommentsComplaintReasonsResponseObject.parse(): List<ComplainReason> {
    val reasonsList = arrayListOf<ComplainReason>()
    if (data != null && data.isNotEmpty()) {
        data.forEach {
            reasonsList.add(ComplainReason(it.id ?: 0, it.name ?: ""))
        }
    }
    return reasonsList
}
