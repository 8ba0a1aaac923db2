/*
 * Realm-stored entity describing a document through nullable type, description and url strings.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class DocumentStoredObject(
    var type: String? = null,
    var description: String? = null,
    var url: String? = null
) : RealmObject()
