/*
 * Realm-persisted story record holding its slides, viewed flag and timestamp; cascadeDelete
 * removes the stored slides and then the story itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm

open class StoriesStoredObject(
        @PrimaryKey var id: Long = 0,
        var title: String? = null,
        var slides: RealmList<SlideStoredObject>? = null,
        var isViewed: Boolean = false,
        var timeStamp: Long = 0,
        var imageLink: String? = null,
        var regionId: Int = 0,
        var slidePosition: Int = 0
): RealmObject(),
        CascadeDeletable {

    /**
     * Field-name strings for Realm queries and sorts; each must equal its property name exactly.
     */
    companion object {
        const val ID = "id"
        const val IS_VIEWED = "isViewed"
        const val TIME_STAMP = "timeStamp"
    }

    /**
     * Slides go first because a deleted Realm object's fields can no longer be read; a null list
     * skips to deleting the story.
     */
    override fun cascadeDelete() {
        slides?.cascadeDeleteAllFromRealm()
        deleteFromRealm()
    }
}
