/*
 * Realm entity for one slide, keyed by id, with a position, image link and status. Its optional
 * reference object is deleted along with it.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class SlideStoredObject(@PrimaryKey
                             var id: Long = 0, var position: Int = 0,
                             var reference: ReferenceStoriesStoredObject? = null,
                             var imageLink: String? = null,
                             var status: String? = "") : RealmObject(), CascadeDeletable {
    /**
     * The reference is deleted first because Realm keeps linked objects alive. Call this inside a
     * write transaction.
     */
    override fun cascadeDelete() {
        if (reference != null) {
            reference!!.deleteFromRealm()
        }
        deleteFromRealm()
    }

    companion object {
        const val ID = "id"
    }
}
