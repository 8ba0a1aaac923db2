/*
 * Realm-stored pair of linked photos with a shared description, which cascadeDelete removes
 * together.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class DoublePhotoStoredObject(
    var description: String? = null,
    var leftPhoto: PhotoStoredObject? = null,
    var rightPhoto: PhotoStoredObject? = null
) : RealmObject(), CascadeDeletable {
    /**
     * Deletes both linked photos before itself, because a deleted Realm object's link fields can
     * no longer be read.
     */
    override fun cascadeDelete() {
        leftPhoto?.deleteFromRealm()
        rightPhoto?.deleteFromRealm()
        deleteFromRealm()
    }
}
