/*
 * Realm-stored poll answer pairing an optional answer id with its text content.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class PollAnswerStoredObject(
    var answerId: String? = null,
    var content: String? = null
) : RealmObject()
