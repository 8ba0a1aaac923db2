/*
 * Realm-persisted post keyed by id, whose content is a list of BlockElement entries that are
 * deleted together with it.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm

open class PostItemStoredObject(
    @PrimaryKey var id: Long = 0,
    var data: RealmList<BlockElement>? = null,
    var date: String? = null,
    var url: String? = null,
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // The block list is cleared before deleteFromRealm because the list cannot be read once
        // this object is deleted.
        data?.cascadeDeleteAllFromRealm()
        deleteFromRealm()
    }

}
