/*
 * Realm-stored entity with one nullable source string, null unless passed in.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class CustomWidgetStoredObject(
    var source: String? = null
) : RealmObject()
