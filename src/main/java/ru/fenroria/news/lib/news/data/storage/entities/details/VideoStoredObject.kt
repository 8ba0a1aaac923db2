/*
 * Realm-persisted video details; the preview image is a linked PhotoStoredObject, and every field
 * may stay null.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class VideoStoredObject(
        var author: String? = null,
        var description: String? = null,
        var previewImage: PhotoStoredObject? = null,
        var sourceName: String? = null,
        var url: String? = null
) : RealmObject()
