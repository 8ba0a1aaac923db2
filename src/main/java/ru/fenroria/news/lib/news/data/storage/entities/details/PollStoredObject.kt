/*
 * Realm-persisted poll linked to a news item through newsId, owning an image and a list of
 * answers; cascadeDelete removes those owned children and then the poll itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class PollStoredObject(
    @PrimaryKey var pollId: String? = null,
    var newsId: Long = 0,
    var isMultipleChoice: Boolean = false,
    var isHidden: Boolean = false,
    var date: String? = null,
    var totalAsNumber: Boolean = false,
    var isForAuthorized: Boolean = false,
    var pollTitle: String? = null,
    var pollImage: PhotoStoredObject? = null,
    var answerList: RealmList<PollAnswerStoredObject>? = null,
    var targetUrl: String? = null,
    var pollPosition: Int = 0,
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // Children go first because once deleteFromRealm runs this object is invalid, and
        // answerList and pollImage can no longer be read.
        answerList?.deleteAllFromRealm()
        pollImage?.deleteFromRealm()
        deleteFromRealm()
    }
}
