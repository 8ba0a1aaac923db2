/*
 * Realm-persisted traffic entry whose text fields default to empty strings, not null.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject

open class TrafficStoredObject(
        var color: String? = "",
        var score: String? = "",
        var link: String? = ""
) : RealmObject()
