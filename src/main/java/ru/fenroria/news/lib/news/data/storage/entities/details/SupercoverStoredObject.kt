/*
 * Realm-persisted supercover keyed by id that links an image, a label, related news links, one
 * record and a theme, and deletes them together with itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class SupercoverStoredObject(
        @PrimaryKey
        var id: Long = 0,
        var image: PhotoStoredObject? = null,
        var labelTitle: String? = null,
        var links: RealmList<LinkedNewsStoredObject>? = null,
        var record: SupercoverRecordStoredObject? = null,
        var theme: SupercoverThemeStoredObject? = null
) : RealmObject(), CascadeDeletable {

    /**
     * The record is removed with plain deleteFromRealm, while the theme goes through its own
     * cascade and also removes its records.
     */
    override fun cascadeDelete() {
        image?.deleteFromRealm()
        links?.deleteAllFromRealm()
        record?.deleteFromRealm()
        theme?.cascadeDelete()
        deleteFromRealm()
    }
}
