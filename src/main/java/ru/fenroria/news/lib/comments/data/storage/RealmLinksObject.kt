/*
 * Realm copy of an answer's links, holding comment and thread strings.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class RealmLinksObject : RealmModel {
    var comment: String? = null
    var thread: String? = null
}
