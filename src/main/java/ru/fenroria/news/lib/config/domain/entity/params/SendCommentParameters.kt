/*
 * Holds comment text, nick, record and parent IDs, two region values and an auth string.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class SendCommentParameters(
    val recordId: Long,
    val parentId: Long,
    val text: String,
    val nick: String,
    val userRegion: Int,
    val xAppAuth: String,
    val regionId: Int
)
