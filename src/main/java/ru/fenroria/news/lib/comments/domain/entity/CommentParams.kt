/*
 * Bundles the fields of one comment, such as text, nick and parent id; both region ids default to
 * zero.
 */
package ru.fenroria.news.lib.comments.domain.entity

class CommentParams(
    val isAnonymous: Boolean,
    val recordId: Long,
    val parentId: Long,
    val text: String,
    val nick: String,
    val regionId: Int = 0,
    val userRegion: Int = 0
)
