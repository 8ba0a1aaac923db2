/*
 * Realm-persisted card with an Int id, an optional header and a list of BlockElement items.
 * cascadeDelete handles the list together with the card.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm

open class CardItemStoredObject(
        var id: Int = 0,
        var header: String? = null,
        var data: RealmList<BlockElement>? = null
) : RealmObject(), CascadeDeletable {

    /**
     * Must run inside a Realm write transaction.
     */
    override fun cascadeDelete() {
        // The list is handled before the card, while its fields can still be read. A null list is
        // skipped.
        data?.cascadeDeleteAllFromRealm()
        deleteFromRealm()
    }
}
