/*
 * Realm record of one menu theme, with its link, status, title and image URL.
 */
package ru.fenroria.news.lib.news.data.storage.entities.menu

import io.realm.RealmObject

open class ThemeStoredObject(
        var link: String? = null,
        var status: String? = null,
        var title: String? = null,
        var imageUrl: String? = null
): RealmObject()
