/*
 * Realm-stored poll result with its answers, choice mode, status, finish time, total count, voted
 * answer ids and a timestamp; cascade deletion removes the answer objects before the result
 * itself.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class PollResultStoredObject(
    var answers: RealmList<AnswerStoredObject>? = null,
    var isMultipleChoice: Boolean = false,
    var status: String = "",
    var timeToFinish: String = "",
    var totalAsNumber: Boolean = false,
    var totalCount: Long = 0L,
    var pollId: String = "",
    var votedAnswers: RealmList<String>? = null,
    var timeStamp: Long = 0L
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // Answers are read and deleted before this object is removed, since its fields can't be
        // read afterwards; a null list is skipped.
        answers?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
