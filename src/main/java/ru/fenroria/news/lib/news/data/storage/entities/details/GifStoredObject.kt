/*
 * Stores a GIF in Realm with its author, description, source and pixel size; height and width stay
 * 0 until set.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class GifStoredObject(
    var author: String? = null,
    var description: String? = null,
    var source: String? = null,
    var height: Int = 0,
    var width: Int = 0
) : RealmObject()
