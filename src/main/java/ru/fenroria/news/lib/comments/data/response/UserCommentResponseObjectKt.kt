@file:JvmName("UserCommentResponseObjectKt")

package ru.fenroria.news.lib.comments.data.response

import ru.fenroria.news.lib.comments.domain.UserCommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.UserComment

// Drops the last ten characters of the thread link and parses the last path segment left as the id
fun AnswersObject.newsId(): Long {
    // Example: a thread link ending "/123/comments/" trims to ".../123", giving 123. A missing
    // link gives 0.
    val thread = links?.thread ?: return 0L
    val trimmed = thread.substring(0, thread.lastIndex - 9)
    // A last segment that is not a number gives 0.
    return trimmed.substring(trimmed.lastIndexOf("/") + 1).toLongOrNull() ?: 0L
}

fun UserCommentResponseObject?.parseToUserCommentsContainer() : UserCommentsContainer {
    // A null response or an empty comment list returns no comments and a total of 0, whatever meta
    // says.
    if (this?.data?.data.isNullOrEmpty()) return UserCommentsContainer(emptyList(), 0)
    var list = mutableListOf<UserComment>()
    // Null fields fall back to empty text or zero, but isPublished defaults to true.
    this?.data?.data?.forEach {commentOb ->
        val userComment = UserComment(
            commentOb.date ?: "", //date
            commentOb.id ?: 0L, //id
            commentOb.isPublished ?: true, //isPublished
            commentOb.parentId ?: 0L, //parentId
            commentOb.recordId ?: 0L, //recordId
            commentOb.recordTitle ?: "", //recordTitle
            commentOb.recordUrl ?: "", //recordUrl
            commentOb.text ?: "", //text
            commentOb.votesMinus ?: 0, //votesMinus
            commentOb.votesPlus ?: 0, //votesPlus
        )
        list.add(userComment)
    }
    // The total comes from meta, not from the number of parsed comments.
    return UserCommentsContainer(list, this?.data?.meta?.total ?: 0)
}
