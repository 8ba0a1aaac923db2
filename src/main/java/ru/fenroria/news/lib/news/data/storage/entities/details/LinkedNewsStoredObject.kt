/*
 * Realm record pairing a related article's title with its URL, both nullable.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class LinkedNewsStoredObject(
    var title: String? = null,
    var url: String? = null
) : RealmObject()
