/*
 * Realm-persisted snapshot of dollar and euro values, each with a delta, all zero by default.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject

open class CurrencyStoredObject(
    var dollarValue: Double = 0.0,
    var dollarDelta: Double = 0.0,
    var euroValue: Double = 0.0,
    var euroDelta: Double = 0.0
) : RealmObject()
