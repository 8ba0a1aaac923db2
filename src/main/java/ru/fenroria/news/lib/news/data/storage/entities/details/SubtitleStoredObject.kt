/*
 * Realm-persisted holder for one optional subtitle text, null by default.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class SubtitleStoredObject(
        var text: String? = null
) : RealmObject()
