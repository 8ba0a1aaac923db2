/*
 * Realm-persisted record of one hot news entry, holding its type, text and two URLs.
 */
package ru.fenroria.news.lib.news.data.storage.entities.menu

import io.realm.RealmObject

open class HotNewStoreObject(
        var type: String? = null,
        var text: String? = null,
        var url: String? = null,
        var absoluteUrl: String? = null): RealmObject()
