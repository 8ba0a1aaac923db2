/*
 * Realm-stored logo holding an optional photo and a source string; cascade deletion removes the
 * photo, then the logo itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class LogoStoredObject(
    var image: PhotoStoredObject? = null,
    var source: String? = null
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // The photo goes first because a deleted Realm object's fields can no longer be read; a
        // null image is skipped.
        image?.deleteFromRealm()
        deleteFromRealm()
    }
}
