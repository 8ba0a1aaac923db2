/*
 * Realm row holding only an answer id, used as primary key, so one row per id.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SeenAnswer : RealmModel {
    @PrimaryKey
    var answerId = 0L
}
