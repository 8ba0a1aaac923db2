/*
 * Realm record for an Instagram embed: image URL, subtitle, title and link, all nullable.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class InstagramStoredObject(
    var imageUrl: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var url: String? = null
) : RealmObject()
