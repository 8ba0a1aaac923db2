/*
 * Realm-persisted category with a Long id and an optional name and url.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class CategoryStoredObject(
        var id: Long = 0L,
        var name: String? = null,
        var url: String? = null

) : RealmObject() {


}
