/*
 * Realm-persisted poll answer with its text, link, position, result header, image metadata and
 * vote state. Every field except id is nullable.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

/**
 * isVoted and votesCount default to false and 0 rather than null, so a new answer reads as not
 * voted with zero votes.
 */
open class AnswerPollStoredObject(
        var id: Long = 0L,
        var description: String? = null,
        var link: String? = null,
        var position: Int? = null,
        var resultHeader: String? = null,
        var imageAuthor: String? = null,
        var imageDescription: String? = null,
        var imageFileMask: String? = null,
        var imageHeight: Int? = null,
        var imageSourceName: String? = null,
        var imageUrl: String? = null,
        var imageWidth: Int? = null,
        var isVoted: Boolean? = false,
        var votesCount: Int? = 0
) :
        RealmObject()
