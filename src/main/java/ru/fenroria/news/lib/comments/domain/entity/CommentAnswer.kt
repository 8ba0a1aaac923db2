/*
 * Holds a reply being composed, keyed by recordId and parentId. The empty factory sets recordId to
 * 0, and isEmpty checks only that field, so text or name alone doesn't make an answer non-empty.
 */
package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.authorization.domain.entity.UserProfile

class CommentAnswer(val user: UserProfile?, val comment: Comment?, var anonymousName: String, var isAnonymous: Boolean, var answerText: String, var recordId: Long, var parentId: Long) {

    companion object {
        fun empty(comment: Comment? = null) = CommentAnswer(null, comment, "Гость", false, "", 0, 0)
    }

    fun isEmpty(): Boolean {
        return recordId == 0L
    }
}
