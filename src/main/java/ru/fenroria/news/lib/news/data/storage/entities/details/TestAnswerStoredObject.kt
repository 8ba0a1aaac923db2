/*
 * Realm-persisted answer entry for a test; defaults on every parameter give Realm its no-argument
 * constructor.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class TestAnswerStoredObject(

        var answerId: Int = 0,
        var content: String? = null,
        var isCorrect: Boolean = false,
        var answer: String? = null,
        var answerStatus: String? = null

) : RealmObject()
