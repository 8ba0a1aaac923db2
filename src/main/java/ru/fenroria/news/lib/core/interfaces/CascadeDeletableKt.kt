@file:JvmName("CascadeDeletableKt")

package ru.fenroria.news.lib.core.interfaces

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Deletes every element of a managed list through its own cascadeDelete.
 */
fun <T: RealmObject> RealmList<T>.cascadeDeleteAllFromRealm() {
    // Unmanaged lists are rejected before anything is deleted.
    if (!isManaged) throw IllegalStateException("the list must be managed")
    // Each cascadeDelete must remove element 0 from this list, or this never ends.
    while (!isEmpty()) {
        val obj = get(0) as? CascadeDeletable
        obj?.cascadeDelete()
    }
}
