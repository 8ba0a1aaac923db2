/*
 * Realm record for a poll with a header, settings, an answer list and a voter count, which can be
 * deleted as one unit.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class ImagesPollStoredObject(
    var id: Long = 0,
    var header: String? = null,
    var settingsPoll: SettingsStoredObject? = null,
    var answers: RealmList<AnswerPollStoredObject>? = null,
    var votedUsersCount: Int? = 0

) : RealmObject(), CascadeDeletable {

    /**
     * Removes the linked settings and answers before the poll itself, because after
     * deleteFromRealm this object is invalid and its links can no longer be read.
     */
    override fun cascadeDelete() {
        settingsPoll?.deleteFromRealm()
        answers?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
