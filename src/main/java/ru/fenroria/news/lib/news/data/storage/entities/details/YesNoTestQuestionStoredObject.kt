/*
 * Realm-stored yes/no test question whose cascadeDelete removes its own photo and then itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class YesNoTestQuestionStoredObject(
    var correctAnswerId: Int = 0,
    var id: Int = 0,
    var photo: PhotoStoredObject? = null,
    var text: String = ""
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // The photo goes first because a deleted Realm object's links can no longer be read.
        photo?.deleteFromRealm()
        deleteFromRealm()
    }
}
