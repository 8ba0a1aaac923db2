/*
 * Realm record for an embedded frame, holding its source, caption and author, each nullable.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class IFrameStoredObject(
    var source: String? = null,
    var caption: String? = null,
    var author: String? = null
) : RealmObject()
