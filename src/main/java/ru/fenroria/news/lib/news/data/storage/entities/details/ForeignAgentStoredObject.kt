/*
 * Realm-stored entity with one nullable text string that defaults to null.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class ForeignAgentStoredObject(
    var text: String? = null
) : RealmObject()
