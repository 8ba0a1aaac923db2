/*
 * Realm-persisted answer with an id and a non-nullable text field.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class YesNoTestAnswerStoredObject(

        var id: Int = 0,
        var text: String = ""

) : RealmObject()
