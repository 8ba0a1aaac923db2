/*
 * Realm-persisted object holding only a Long id that defaults to 0L.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class AdsBannerStoredObject(
        var id: Long = 0L
) :
        RealmObject()
