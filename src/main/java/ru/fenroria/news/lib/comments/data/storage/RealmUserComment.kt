/*
 * Realm row for a user comment keyed by id, carrying the published flag, the record's id, title
 * and URL, and vote counts.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmUserComment : RealmModel {
    var date: String = ""

    @PrimaryKey
    var id: Long = 0L

    var isPublished: Boolean = false
    var parentId: Long = 0L
    var recordId: Long = 0L
    var recordTitle: String = ""
    var recordUrl: String = ""
    var text: String = ""
    var votesMinus: Int = 0
    var votesPlus: Int = 0
}
