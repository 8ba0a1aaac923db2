/*
 * Stores an article header in Realm: title, date text, subheader, and three optional
 * CategoryStoredObject lists for formats, rubrics and themes.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject

open class HeaderStoredObject(
    var title: String? = null,
    var comments: Long = 0,
    var views: Long = 0,
    var date: String? = null,
    var subheader: String? = null,
    var formats: RealmList<CategoryStoredObject>? = null,
    var rubrics: RealmList<CategoryStoredObject>? = null,
    var themes: RealmList<CategoryStoredObject>? = null
) : RealmObject()
