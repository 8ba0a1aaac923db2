/*
 * Realm row keyed by id that groups RealmUserComment rows in a list that may be null.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class UserCommentsHolder : RealmModel {
    var comments: RealmList<RealmUserComment>? = null

    @PrimaryKey
    var id: Long = 0
}
