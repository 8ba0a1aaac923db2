/*
 * Gson matches the literal key user_comments.data here, not a nested path.
 */
package ru.fenroria.news.lib.comments.data.response

import com.google.gson.annotations.SerializedName

data class UserCommentResponseObject(
    @SerializedName("user_comments.data")
    val data: UserCommentsDataObject?
)
