/*
 * Serializable holder of comment-list arguments; any argument a caller omits falls back to zero
 * ids, initialPosition -1, empty strings and list, navigateFromProfile true.
 */
package ru.fenroria.news.lib.profile.presentation.model

import java.io.Serializable

class CommentListParams(
    val newsId: Long = 0,
    val commentId: Long = 0,
    val regionId: Int = 0,
    val initialPosition: Int = -1,
    val initialList: List<Long> = listOf(),
    val rubric: String = "",
    val theme: String = "",
    val tag: String = "",
    val format: String = "",
    val navigateFromProfile: Boolean = true
) : Serializable
