/*
 * Realm-persisted bank buy and sell prices for one currency, with best-price flags, date and
 * timestamp, indexed by city code.
 */
package ru.fenroria.news.lib.exchange.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.Index

open class OfferStoredObject(
    var bankId: String = "",
    var currency: String = "",
    var buyPrice: Double = 0.0,
    var sellPrice: Double = 0.0,
    var bestBuyPrice: Boolean = false,
    var bestSellPrice: Boolean = false,
    @Index
    var cityCode: String = "",
    var date: Long = 0L,
    var timeStamp: Long = 0L
) : RealmObject() {
    companion object {
        /**
         * Must match the cityCode property name for Realm queries.
         */
        const val CITY_CODE = "cityCode"
    }
}
