/*
 * Cached answer to a comment, stored in Realm under a unique commentKey. The news id, parent
 * comment id and caching time are indexed so answers can be filtered and sorted by them.
 */
package ru.fenroria.news.lib.comments.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class CommentAnswerStoredObject constructor(
    /**
     * ключ ответа
     */
    @PrimaryKey
    var commentKey: String = "",
    var anonymousName: String? = null,
    var isAnonymous: Boolean? = null,
    var answerText: String? = null,
    /**
     * id комментируемой новости
     */
    @Index
    var recordId: Long? = null,
    /**
     * id родительского комментария
     */
    @Index
    var parentId: Long? = null,
    /**
     * время кеширования ответа
     */
    @Index
    var timeStamp: Long? = null
) : RealmObject() {
    /**
     * These strings must match the indexed property names exactly, because Realm queries look
     * fields up by name. Renaming a property without changing its constant breaks those queries at
     * runtime.
     */
    companion object {
        const val RECORD_ID = "recordId"
        const val PARENT_ID = "parentId"
        const val TIMESTAMP = "timeStamp"
    }
}
