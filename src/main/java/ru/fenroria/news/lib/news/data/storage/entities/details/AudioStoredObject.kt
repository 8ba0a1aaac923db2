/*
 * Realm-persisted audio entry whose optional photo is removed along with it by cascadeDelete.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class AudioStoredObject(
    var author: String? = null,
    var description: String? = null,
    var photo: PhotoStoredObject? = null,
    var url: String? = null
) : RealmObject(), CascadeDeletable {

    /**
     * Must run inside a Realm write transaction, as deleteFromRealm requires.
     */
    override fun cascadeDelete() {
        // The photo goes first, because fields of an object cannot be read once it is deleted.
        photo?.deleteFromRealm()
        deleteFromRealm()
    }
}
