@file:JvmName("CascadeDeletableKt")

package ru.fenroria.news.lib.core.interfaces

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Deletes every element of a managed list through its own cascadeDelete, or directly when it has
 * none.
 */
fun <T: RealmObject> RealmList<T>.cascadeDeleteAllFromRealm() {
    // Unmanaged lists are rejected before anything is deleted.
    if (!isManaged) throw IllegalStateException("the list must be managed")
    // Each cascadeDelete must remove element 0 from this list, or this never ends; an element
    // without cascadeDelete is deleted from Realm directly, which removes it from the list.
    while (!isEmpty()) {
        val obj = get(0)
        (obj as? CascadeDeletable)?.cascadeDelete() ?: obj.deleteFromRealm()
    }
}
