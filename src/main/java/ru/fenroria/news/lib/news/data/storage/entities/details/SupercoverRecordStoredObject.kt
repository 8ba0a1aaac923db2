/*
 * Realm-persisted record keyed by id, holding header texts, category lists, lead blocks, a photo,
 * counters and update and visit timestamps, with removal of the children it links to.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class SupercoverRecordStoredObject(
        @PrimaryKey
        var id: Long = 0,
        var commentsCount: Long = 0,
        var customUrl: String? = null,
        var formats: RealmList<CategoryStoredObject>? = null,
        var header: String? = null,
        var lead: RealmList<BlockElement>? = null,
        var mainPhoto: PhotoStoredObject? = null,
        var publishAt: String? = null,
        var rubrics: RealmList<CategoryStoredObject>? = null,
        var subheader: String? = null,
        var themes: RealmList<CategoryStoredObject>? = null,
        var type: String? = null,
        var url: String? = null,
        var urlComment: String? = null,
        var viewsCount: Long = 0,
        var updateTimeStamp: Long = 0,
        var lastVisitedTimeStamp: Long = 0
) : RealmObject(), CascadeDeletable {

    /**
     * Field-name strings for Realm queries and sorting.
     */
    companion object {
        const val ALIAS = "alias"
        const val HEADER = "header"
        const val ID = "id"
        const val IS_FAVORITE = "isFavorite"
        const val LAST_VISITED_TIME = "lastVisitedTimeStamp"
        const val PUBLISH_AT = "publishAt"
        const val SUBHEADER = "subheader"
        const val UPDATES_TIMESTAMP = "updateTimeStamp"
    }

    /**
     * Realm does not cascade deletions, so this removes the linked category lists, photo and lead
     * blocks before the record itself. It must run inside a write transaction on a managed object.
     */
    override fun cascadeDelete() {
        rubrics?.deleteAllFromRealm()
        themes?.deleteAllFromRealm()
        formats?.deleteAllFromRealm()
        mainPhoto?.deleteFromRealm()
        lead?.deleteAllFromRealm()
        // The record is deleted last so its child references above can still be read while they
        // are removed.
        deleteFromRealm()
    }
}
