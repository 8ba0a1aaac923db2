/*
 * Realm-stored footer holding an authors string, a view count and an optional commercial label
 * that is deleted with it.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class FooterStoredObject(
    var authors: String? = null,
    var views: Long = 0,
    var commercialLabel: CommercialLabelStoredObject? = null
) : RealmObject(), CascadeDeletable {
    /**
     * Removes the linked label first, since the label link can't be read once this object is
     * deleted.
     */
    override fun cascadeDelete() {
        commercialLabel?.deleteFromRealm()
        deleteFromRealm()
    }
}
