/*
 * Realm-persisted reference that holds only a single nullable text value.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class ReferenceStoredObject(
    var text: String? = null,
) : RealmObject()
