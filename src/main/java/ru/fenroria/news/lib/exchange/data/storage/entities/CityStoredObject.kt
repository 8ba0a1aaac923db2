/*
 * Realm-persisted city with name, code, a default flag and a timestamp.
 */
package ru.fenroria.news.lib.exchange.data.storage.entities

import io.realm.RealmObject

open class CityStoredObject(
    var city: String = "",
    var code: String = "",
    var isDefault: Boolean = false,
    var timeStamp: Long = 0L
) : RealmObject()
