/*
 * Realm entity for company info: a list of link/title items, legal text and a timestamp.
 */
package ru.fenroria.news.lib.profile.data.storage.entity

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class CompanyDataStoredObject(
        var data: RealmList<DataItemStoredObject>? = null,
        var legalInfo: String? = null,
        var timeStamp: Long = 0
) : RealmObject(), CascadeDeletable {
    /**
     * Deletes the items first, while this object can still be read, then itself; a null list skips
     * that step.
     */
    override fun cascadeDelete() {
        data?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
