/*
 * Realm copy of an answer's author; every field except sex defaults to a non-null value.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class RealmUser : RealmModel {
    var avatar: String = ""
    var email: String = ""
    var id: Long = 0L
    var link: String = ""
    var nick: String = ""
    var sex: String? = null
    var trusted: Boolean = false
}
