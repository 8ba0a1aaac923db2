/*
 * Realm-stored entity holding a single nullable source string that defaults to null.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class DetailsVideoStoredObject(
    var source: String? = null
) : RealmObject()
