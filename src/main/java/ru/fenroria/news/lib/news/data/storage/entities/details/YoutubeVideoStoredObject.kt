/*
 * Realm-stored YouTube video holding only a nullable source string.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class YoutubeVideoStoredObject(
    var source: String? = null
) : RealmObject()
