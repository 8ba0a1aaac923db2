/*
 * Realm-persisted test result whose cascadeDelete removes its linked result image from the Realm
 * before removing itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class TestResultStoredObject(

        var title: String? = null,
        var maxThreshold: Int = 0,
        var resultImage: PhotoStoredObject? = null

) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // The image goes first because a deleted object's fields can no longer be read.
        resultImage?.deleteFromRealm()
        deleteFromRealm()
    }
}
