/*
 * Read-only holder for a comment vote; every identifier here, including recordId and regionId, is
 * a String.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class VoteCommentParameters(
    val recordId: String,
    val commentId: String,
    val vote: String,
    val userId: String,
    val xAppAuth: String,
    val regionId: String
)
