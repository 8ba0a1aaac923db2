/*
 * Cached comment stored in Realm with its author fields flattened into the same object. Replies
 * hang below it in childList and form a tree. cascadeDelete removes that whole tree, and the
 * companion constants name the fields used in queries.
 */
package ru.fenroria.news.lib.comments.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm

open class CommentStoredObject constructor(
    // список ответов на текущий комментарий
    var childList: RealmList<CommentStoredObject>? = null,
    var date: String? = null,
    var id: Long? = null,
    var inTop: Boolean? = null,
    var parentId: Long? = null,   // id комментария, которому отвечает этот комментарий
    var parentPosition: Int? = null,
    // текст комментария
    var text: String? = null,
    var votesMinus: Int? = null,
    var votesPlus: Int? = null,
    @Index
    var level: Int? = null,
    var avatar: String? = null,
    var email: String? = null,
    var userId: Long? = null,
    var link: String? = null,
    var nick: String? = null,
    var sex: String? = null,
    // id новости
    @Index
    var recordId: Long? = null,
    @Index
    var regionId: Int? = null,
    //дата записи комментария в кеш
    @Index
    var cacheTimeStamp: Long = 0,
    var trusted : Boolean?= null
) : RealmObject(), CascadeDeletable {
    /**
     * Replies must be deleted before this object. Once deleteFromRealm runs, the object is invalid
     * and its childList can no longer be read, so any replies left would stay orphaned in the
     * cache.
     */
    override fun cascadeDelete() {
        childList?.cascadeDeleteAllFromRealm()
        deleteFromRealm()
    }

    /**
     * These values are the Realm field names used in query strings. TIMESTAMP here points to
     * cacheTimeStamp, not to a field called timeStamp as in the answer entity.
     */
    companion object {
        const val LEVEL = "level"
        const val DATE = "date"
        const val RECORD_ID = "recordId"
        const val REGION_ID = "regionId"
        const val TIMESTAMP = "cacheTimeStamp"
    }
}
