/*
 * Realm-persisted vote entry pairing a name and title with a count.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class VoteStoredObject(
        var count: Int = 0,
        var name: String? = null,
        var title: String? = null
) : RealmObject()
