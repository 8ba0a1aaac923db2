/*
 * Realm record of a cached menu whose cascadeDelete removes its linked rubrics, themes and hot
 * news before itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.menu

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class MenuStoredObject(
        var rubrics: RealmList<RubricStoredObject>? = null,
        var themes: RealmList<ThemeStoredObject>? = null,
        var hotNew: HotNewStoreObject? = null,
        var timeStamp: Long = 0): RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        rubrics?.deleteAllFromRealm()
        themes?.deleteAllFromRealm()
        hotNew?.deleteFromRealm()

        // This must run last, because once this object is deleted its links can no longer be read.
        deleteFromRealm()
    }
}
