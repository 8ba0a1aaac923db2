/*
 * Pairs user comments with an Int total, unlike CommentsContainer's Long count.
 */
package ru.fenroria.news.lib.comments.domain

import ru.fenroria.news.lib.comments.domain.entity.UserComment

class UserCommentsContainer(
    val comments: List<UserComment>,
    val total: Int
)
