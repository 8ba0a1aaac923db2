/*
 * Holds one comment with its record title and URL, publish flag, parent id and vote tallies.
 */
package ru.fenroria.news.lib.comments.domain.entity

class UserComment(
    val date: String,
    val id: Long,
    val isPublished: Boolean,
    val parentId: Long,
    val recordId: Long,
    val recordTitle: String,
    val recordUrl: String,
    val text: String,
    val votesMinus: Int,
    val votesPlus: Int
)
