/*
 * Mutable holder of comment, record and parent ids, all null by default.
 */
package ru.fenroria.news.lib.comments.domain.entity

class NewComment (var commentId: Long? = null, var recordId: Long? = null, var parentId: Long? = null)
