/*
 * Realm-persisted bank branch with address, working hours, map position and span, and phones,
 * which can be looked up by its indexed city code.
 */
package ru.fenroria.news.lib.exchange.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index

open class BankStoredObject(
    var bankName: String = "",
    var street: String = "",
    var house: String = "",
    var workingHours: String = "",
    var mapX: Double = 0.0,
    var mapY: Double = 0.0,
    var spanX: Double = 0.0,
    var spanY: Double = 0.0,
    var phones: RealmList<String>? = null,
    @Index
    var cityCode: String = ""
) : RealmObject() {
    companion object {
        /**
         * The property name as text for Realm queries, which must match cityCode exactly.
         */
        const val CITY_CODE = "cityCode"
    }
}
