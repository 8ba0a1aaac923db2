/*
 * Bundles a comment list with optional top-comment groups and a total defaulting to zero.
 */
package ru.fenroria.news.lib.comments.domain

import ru.fenroria.news.lib.comments.domain.entity.Comment

class CommentsContainer(
    val comments: List<Comment>,
    val topComments: TopComments? = null,
    val totalCount: Long = 0
)
