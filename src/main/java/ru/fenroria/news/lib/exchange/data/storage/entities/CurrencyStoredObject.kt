/*
 * Realm-persisted currency record with name, count, cost, relative and absolute deltas and a
 * timestamp.
 */
package ru.fenroria.news.lib.exchange.data.storage.entities

import io.realm.RealmObject

open class CurrencyStoredObject(
    var code: String = "",
    var name: String = "",
    var count: Int = 0,
    var cost: Double = 0.0,
    var relativeDelta: Double = 0.0,
    var absoluteDelta: Double = 0.0,
    var timeStamp: Long = 0L
) : RealmObject()
