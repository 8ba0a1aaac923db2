/*
 * Realm-persisted theme keyed by id with a link, a title and a list of records that it deletes
 * along with itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class SupercoverThemeStoredObject(
        @PrimaryKey
        var id: Long = 0,
        var link: String? = null,
        var title: String? = null,
        var records: RealmList<SupercoverRecordStoredObject>? = null
) : RealmObject(), CascadeDeletable {

    /**
     * The listed records are removed directly, without their own cascade, and then the theme
     * itself.
     */
    override fun cascadeDelete() {
        records?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
