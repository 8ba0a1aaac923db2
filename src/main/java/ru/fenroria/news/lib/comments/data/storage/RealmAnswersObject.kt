/*
 * Stores an answer to a comment as a Realm model and converts it to and from the response-layer
 * AnswersObject. fromAnswerObject copies every field and turns a missing id or vote count into 0.
 * It recurses into parentAnswersObject, so the whole chain of parent answers becomes nested Realm
 * objects. toAnswerObject walks that same chain back. Links and user go through the
 * RealmLinksObject and RealmUser conversions in both directions.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import ru.fenroria.news.lib.comments.data.response.AnswersObject
import ru.fenroria.news.lib.comments.data.response.LinksObject
import ru.fenroria.news.lib.comments.domain.entity.User

@RealmClass
open class RealmAnswersObject : RealmModel {
    var date: String? = null
    var directParentId: Long? = null

    /**
     * Primary key: every incoming answer with a null id is stored under 0, so such answers share
     * one key.
     */
    @PrimaryKey
    var id: Long = 0L

    var inTop: Boolean? = null

    var links: RealmLinksObject? = null

    /**
     * Holds a nested copy of the parent answer, filled recursively by fromAnswerObject.
     */
    var parentAnswersObject: RealmAnswersObject? = null

    var parentId: Long? = null

    var parentPosition: Int? = null

    var recordId: Long? = null

    var text: String? = null

    var user: RealmUser? = null

    var votesMinus: Int = 0

    var votesPlus: Int = 0

    companion object {
        fun fromAnswerObject(answersObject: AnswersObject?): RealmAnswersObject? {
            // A null input returns null, which also stops the parent recursion at the topmost
            // answer.
            return if (answersObject == null) return null else {
                RealmAnswersObject().also {
                    it.id = answersObject.id ?: 0
                    it.date = answersObject.date
                    it.directParentId = answersObject.directParentId
                    it.inTop = answersObject.inTop
                    it.links = answersObject.links.toRealmLinksObject()
                    it.parentId = answersObject.parentId
                    it.parentPosition = answersObject.parentPosition
                    it.text = answersObject.text
                    it.user = answersObject.user.toRealmUser()
                    it.votesMinus = answersObject.votesMinus ?: 0
                    it.votesPlus = answersObject.votesPlus ?: 0
                    it.parentAnswersObject = fromAnswerObject(answersObject.parentAnswersObject)
                    it.recordId = answersObject.recordId
                }
            }
        }

    }

    /**
     * Arguments are positional, so their order must match the AnswersObject constructor; the
     * parent chain is converted recursively.
     */
    fun toAnswerObject(): AnswersObject = AnswersObject(
        this.id,
        this.date,
        this.directParentId,
        this.inTop,
        this.links.toLinksObject(),
        this.parentId,
        this.parentPosition,
        this.text,
        this.user.toUser(),
        this.votesMinus,
        this.votesPlus,
        if (this.parentAnswersObject != null) this.parentAnswersObject?.toAnswerObject() else null,
        this.recordId
    )
}
