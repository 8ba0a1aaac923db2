/*
 * Realm row for one car listing, written by saveAuto with a shared timeStamp and read by getAuto.
 * The defaults give Realm the no-argument constructor it needs.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject

open class AutoStoredObject(
    var imageUrl: String? = null,
    var smallImageUrl: String? = null,
    var mark: String? = null,
    var mileage: Int = 0,
    var model: String? = null,
    var price: Int = 0,
    var transmission: String? = null,
    var url: String? = null,
    var year: Int = 0,
    var timeStamp: Long = 0L
) : RealmObject()
