/*
 * Realm record of one menu rubric, with a numeric id, path, title and URL.
 */
package ru.fenroria.news.lib.news.data.storage.entities.menu

import io.realm.RealmObject

open class RubricStoredObject(
        var id: Int = 0,
        var path: String? = null,
        var title: String? = null,
        var url: String? = null
): RealmObject()
