/*
 * Realm-persisted holder for a single table's HTML markup, possibly null.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class TableStoredObject(var tableHtml: String? = null): RealmObject() {
}
