/*
 * Realm-stored yes/no test, keyed by testId, that owns its answer options, questions, results and
 * photo, and deletes them all in cascadeDelete.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm

open class YesNoTestStoredObject(
    @PrimaryKey var testId: String? = null,
    var answersOptions: RealmList<YesNoTestAnswerStoredObject>? = null,
    var description: String? = null,
    var photo: PhotoStoredObject? = null,
    var questions: RealmList<YesNoTestQuestionStoredObject>? = null,
    var questionsCount: Int = 0,
    var results: RealmList<YesNoTestResultStoredObject>? = null
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // Answer options are deleted directly, while questions and results cascade so their photos
        // go too.
        answersOptions?.deleteAllFromRealm()
        questions?.cascadeDeleteAllFromRealm()
        results?.cascadeDeleteAllFromRealm()
        photo?.deleteFromRealm()
        // This runs last because the lists and photo above are reached through this object's
        // fields.
        deleteFromRealm()
    }
}
