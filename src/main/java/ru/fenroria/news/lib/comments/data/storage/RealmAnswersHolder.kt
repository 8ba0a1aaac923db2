/*
 * Realm object that holds the user's answers; storeUserAnswers writes it under id 0, and
 * getUserAnswers reads the first one.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
internal open class RealmAnswersHolder : RealmModel {

    @PrimaryKey
    var id: Long = 0

    var items: RealmList<RealmAnswersObject>? = null
}
