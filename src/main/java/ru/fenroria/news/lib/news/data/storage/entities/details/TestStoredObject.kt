/*
 * Realm-persisted test question with an optional image and answer list, both removed along with it
 * by cascadeDelete.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable

open class TestStoredObject(

        var testId: String? = null,
        var pollImage: PhotoStoredObject? = null,
        var testQuestion: String? = null,
        var answerList: RealmList<TestAnswerStoredObject>? = null

) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        pollImage?.deleteFromRealm()
        answerList?.deleteAllFromRealm()
        // Runs last because a deleted Realm object's fields, including these links, are no longer
        // readable.
        deleteFromRealm()
    }
}
