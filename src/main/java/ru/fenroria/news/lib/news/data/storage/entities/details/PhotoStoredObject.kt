/*
 * Realm-stored photo metadata: author, description, pixel width and height, URL, ordering
 * position, and an image type that defaults to empty.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class PhotoStoredObject(
    var author: String? = null,
    var description: String? = null,
    var height: Int = 0,
    var url: String? = null,
    var width: Int = 0,
    var position: Int = 0,
    var imageType: String? = ""
) : RealmObject()
