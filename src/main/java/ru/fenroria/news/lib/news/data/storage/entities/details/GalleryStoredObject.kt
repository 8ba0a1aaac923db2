/*
 * Realm-stored list of photos, which cascadeDelete removes together with the gallery.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class GalleryStoredObject(
    var photoList: RealmList<PhotoStoredObject>? = null
) : RealmObject(), CascadeDeletable {
    override fun cascadeDelete() {
        // Deletes every photo in the list from Realm before the gallery itself, and does nothing
        // here if the list is null.
        photoList?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
