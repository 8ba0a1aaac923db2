/*
 * Realm-stored yes/no test result, with a photo that cascadeDelete removes before deleting the
 * result itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class YesNoTestResultStoredObject(
    var correctAnswersCount: Int = 0,
    var id: Int = 0,
    var photo: PhotoStoredObject? = null,
    var text: String = ""
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        photo?.deleteFromRealm()
        deleteFromRealm()
    }
}
