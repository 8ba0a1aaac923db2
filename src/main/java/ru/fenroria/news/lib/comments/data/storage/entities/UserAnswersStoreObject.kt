/*
 * Realm record holding a JSON string under a nullable integer primary key. Its cascade deletion
 * removes only this record itself from Realm.
 */
package ru.fenroria.news.lib.comments.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

internal open class UserAnswersStoreObject(
        @PrimaryKey var id: Int? = null,
        var json: String? = null
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        deleteFromRealm()
    }
}
